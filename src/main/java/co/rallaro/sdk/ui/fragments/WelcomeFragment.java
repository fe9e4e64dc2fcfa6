/*
 * Shows the first screen of sign-in, with the app's name and icon and a sign-in button. onCreate
 * reads the icon, name and email from the arguments. onViewCreated fills the subtitle and uses the
 * UI theme to choose between the branded and default icon layout and to pick the accent color.
 * Tapping sign-in marks the button busy and requests a verification code for the email. On success
 * the listener is told via onSignIn(email), and either outcome clears the busy state.
 */
package co.rallaro.sdk.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.ProxySDKUITheme;
import co.rallaro.sdk.R;
import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.util.ViewUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import timber.log.Timber;

public class WelcomeFragment extends AuthFragment {
    private int appIcon;
    private String appName;
    private String email;

    private Button done;

    /**
     * Both overrides clear the busy state that onSignIn set on the button. They depend on done
     * having been assigned in onViewCreated.
     */
    @Override
    protected void onSuccess() {
        super.onSuccess();
        setBusy(done, false);
    }

    @Override
    protected void onFailure() {
        super.onFailure();

        setBusy(done, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            appIcon = args.getInt("co.rallaro.sdk.auth.appicon", 0);
            appName = args.getString("co.rallaro.sdk.auth.appname", null);
            // Nothing else in this class sets email. If the key is missing, null is what
            // requestVerification receives.
            email = args.getString("co.rallaro.sdk.auth.email", null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.auth_welcome_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView description = view.findViewById(R.id.description);
        description.setText(getResources().getString(R.string.auth_welcome_subtitle, appName));

        done = view.findViewById(R.id.sign_in);
        done.setOnClickListener(v -> onSignIn());

        View rsnIcon = view.findViewById(R.id.proxy_icon);
        View footer = view.findViewById(R.id.proxy_footer);
        CircleImageView appIconView = view.findViewById(R.id.app_icon);
        CircleImageView appIconBranded = view.findViewById(R.id.app_icon_branded);

        int accent = R.color.accent;
        ProxySDKUITheme theme = ProxySDK.getUITheme();
        // Branded mode hides the proxy icon and the plain app icon, then shows the footer and the
        // branded icon. The default mode does the reverse. In both cases appIcon goes into
        // whichever icon view is visible.
        if (theme != null && theme.getMode().equals(ProxySDKUITheme.ProxySDKUIThemeMode.BRANDED)) {
            rsnIcon.setVisibility(View.GONE);
            appIconView.setVisibility(View.GONE);

            footer.setVisibility(View.VISIBLE);
            appIconBranded.setVisibility(View.VISIBLE);
            appIconBranded.setImageResource(appIcon);

            // A zero theme color means no override, so the default accent resource stays in use.
            int overrideColor = theme.getColor();
            accent = overrideColor != 0 ? overrideColor : accent;
        } else {
            rsnIcon.setVisibility(View.VISIBLE);
            appIconView.setVisibility(View.VISIBLE);
            appIconView.setImageResource(appIcon);

            footer.setVisibility(View.GONE);
            appIconBranded.setVisibility(View.GONE);
        }

        done.setTextColor(getResources().getColor(accent));
        ViewUtil.setCompoundDrawableTint(done, getResources().getColor(accent));
    }

    private void onSignIn() {
        // validate is not overridden in this class, so the check comes from the inherited
        // implementation.
        if (!validate()) {
            return;
        }

        setBusy(done);
        ApiCallback<Void> callback = new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // The busy state is cleared before the listener is called, so the button is reset
                // even if the listener moves the flow to the next page.
                WelcomeFragment.this.onSuccess();
                listener.onSignIn(email);
            }

            @Override
            public void onFailure(Throwable t) {
                Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                WelcomeFragment.this.onFailure();
            }
        };

        ProxySDK.requestVerification(email, callback);
    }
}
