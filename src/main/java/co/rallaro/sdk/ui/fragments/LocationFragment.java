/*
 * Shows the location permission prompt, with Allow and Deny buttons that each report back through
 * the listener. An argument flag decides whether an extra HTML-formatted paragraph about
 * background location is shown. The current UI theme decides whether the footer is visible and
 * which accent color tints the Allow button.
 */
package co.rallaro.sdk.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.ProxySDKUITheme;
import co.rallaro.sdk.R;
import co.rallaro.sdk.util.ViewUtil;

public class LocationFragment extends AuthFragment {
    private boolean includeBackgroundLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Defaults to false when the arguments or the key are missing. In that case the extra
            // description keeps whatever the layout defines.
            includeBackgroundLocation = args.getBoolean("co.rallaro.sdk.auth.bg_location_permission", false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.auth_location_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (includeBackgroundLocation) {
            TextView more_description = view.findViewById(R.id.more_description);
            String description = getString(R.string.auth_location_subtitle_background);
            // Html.fromHtml with a flags argument exists only from API 24 (N). Older devices use
            // the one-argument form, which gives the same legacy parsing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                more_description.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
            } else {
                more_description.setText(Html.fromHtml(description));
            }
        }

        Button deny = view.findViewById(R.id.deny);
        deny.setOnClickListener(v -> onDeny());

        View footer = view.findViewById(R.id.proxy_footer);

        Button allow = view.findViewById(R.id.allow);
        allow.setOnClickListener(v -> onDone());

        // The accent starts as the default resource. A BRANDED theme with a non-zero color
        // overrides it, and a zero color keeps the default while still showing the footer.
        int accent = R.color.accent;
        ProxySDKUITheme theme = ProxySDK.getUITheme();
        if (theme != null && theme.getMode().equals(ProxySDKUITheme.ProxySDKUIThemeMode.BRANDED)) {
            footer.setVisibility(View.VISIBLE);
            int overrideColor = theme.getColor();
            accent = overrideColor != 0 ? overrideColor : accent;
        } else {
            footer.setVisibility(View.GONE);
        }

        allow.setTextColor(getResources().getColor(accent));
        ViewUtil.setCompoundDrawableTint(allow, getResources().getColor(accent));
    }

    /**
     * Wired to the Allow button. It hands control to the listener's onLocationRequested.
     */
    private void onDone() {
        listener.onLocationRequested();
    }

    private void onDeny() {
        listener.onLocationAllowed();
    }
}
