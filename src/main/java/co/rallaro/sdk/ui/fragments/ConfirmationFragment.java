/*
 * Shows the last screen of the sign-in flow, where the app icon, app name and user photo appear
 * alongside a Done button. onCreate reads the icon resource and app name from the fragment
 * arguments. onViewCreated then fills the subtitle and icon, starts the photo load through
 * ProxySDK, and picks an accent color from the current UI theme. Tapping Done tells the listener
 * that the user is verified.
 */
package co.rallaro.sdk.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.ProxySDKUITheme;
import co.rallaro.sdk.R;
import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.util.ViewUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import timber.log.Timber;

public class ConfirmationFragment extends AuthFragment {
    private int appIcon;
    private String appName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, appIcon stays 0 and appName stays null, and onViewCreated still uses
        // both as they are.
        Bundle args = getArguments();
        if (args != null) {
            appIcon = args.getInt("co.rallaro.sdk.auth.appicon", 0);
            appName = args.getString("co.rallaro.sdk.auth.appname", null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.auth_confirmation_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView description = view.findViewById(R.id.description);
        // appName is the format argument of the subtitle resource, so a null name is passed
        // straight to the formatter.
        description.setText(getResources().getString(R.string.auth_confirmation_subtitle, appName));

        Button done = view.findViewById(R.id.done);
        done.setOnClickListener(v -> onDone());

        CircleImageView picture = view.findViewById(R.id.user_picture);
        CircleImageView icon = view.findViewById(R.id.app_icon);
        icon.setImageResource(appIcon);
        // setPicture does not take the picture view as a parameter; it finds the view again
        // through getView().
        setPicture();

        View footer = view.findViewById(R.id.proxy_footer);

        // accent starts as the default color resource. Only a BRANDED theme with a non-zero
        // getColor() replaces it. For example, BRANDED with getColor() 0 keeps R.color.accent but
        // still shows the footer, while a null or non-branded theme hides the footer and keeps the
        // default.
        int accent = R.color.accent;
        ProxySDKUITheme theme = ProxySDK.getUITheme();
        if (theme != null && theme.getMode().equals(ProxySDKUITheme.ProxySDKUIThemeMode.BRANDED)) {
            footer.setVisibility(View.VISIBLE);
            int overrideColor = theme.getColor();
            accent = overrideColor != 0 ? overrideColor : accent;
        } else {
            footer.setVisibility(View.GONE);
        }

        done.setTextColor(getResources().getColor(accent));
        ViewUtil.setCompoundDrawableTint(done, getResources().getColor(accent));
        icon.setBorderColor(getResources().getColor(accent));
        picture.setBorderColor(getResources().getColor(accent));
    }

    private void onDone() {
        listener.onUserVerified();
    }

    /**
     * Returns quietly when the fragment has no view yet. Both callback branches only log, so
     * nothing on screen changes when the fetch finishes or fails.
     */
    private void setPicture() {
        View parent = getView();
        if (parent == null) {
            return;
        }

        ImageView picture = parent.findViewById(R.id.user_picture);
        ApiCallback<Void> callback = new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                Timber.d("MainActivity successfully fetched user photo");

            }

            @Override
            public void onFailure(Throwable t) {
                Timber.w("MainActivity failure to fetch user photo");
            }
        };

        // The placeholder drawable needs a Context, so the photo load is skipped entirely while
        // the fragment is not attached to an activity.
        if (getActivity() != null) {
            ProxySDK.loadUserPhoto(picture, callback, ContextCompat.getDrawable(getActivity(), R.drawable.ic_person_black_24dp));
        }
    }
}
