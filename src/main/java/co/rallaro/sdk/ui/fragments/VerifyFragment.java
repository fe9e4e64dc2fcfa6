/*
 * Collects the verification code that was sent to an email address and exchanges it for a Token.
 * The email comes from the arguments or arrives later through setEmail, which also renders it into
 * the HTML description. Pressing Done, or the keyboard's Done action, checks the email and the
 * code length, marks the button busy and calls ProxySDK.requestTokenForCode. On success it passes
 * the email and token to the listener. Resend asks ProxySDK.requestVerification for a new code,
 * and the keyboard is shown whenever the page becomes visible to the user.
 */
package co.rallaro.sdk.ui.fragments;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.ProxySDKUITheme;
import co.rallaro.sdk.R;
import co.rallaro.sdk.api.Token;
import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.util.ViewUtil;

import com.google.android.material.textfield.TextInputEditText;

import timber.log.Timber;

public class VerifyFragment extends AuthFragment {

    @Override
    public int getLayoutId() {
        return R.layout.auth_verify_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // The email can also be supplied later through setEmail, which overwrites this value.
            email = args.getString("co.rallaro.sdk.auth.email", null);
        }
    }

    private Button done;
    private TextInputEditText codeInput;
    private TextView description;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.resend).setOnClickListener(v -> onResend());

        View footer = view.findViewById(R.id.proxy_footer);

        done = view.findViewById(R.id.done);
        done.setOnClickListener(v -> onDone());

        description = view.findViewById(R.id.description);
        codeInput = view.findViewById(R.id.input_code);
        // When no email came in the arguments, the description keeps the layout's text until
        // setEmail is called while the view exists.
        if (email != null) {
            setEmail(email);
        }

        // The fragment handles IME actions itself in onEditorAction, so the keyboard's Done key
        // submits the code just as the button does.
        codeInput.setOnEditorActionListener(this);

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
        ViewUtil.setCompoundDrawableTint(done, view.getContext().getResources().getColor(accent));
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only IME_ACTION_DONE is consumed. Any other action returns false so the default editor
        // handling continues.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onDone();
            handled = true;
        }

        return handled;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onViewCreated, while codeInput is still null. In that case
        // neither focus nor the keyboard changes.
        if (isVisibleToUser && codeInput != null) {
            codeInput.requestFocus();
            Activity activity = getActivity();
            if (activity != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(codeInput, 0);
                }
            }
        } else if (codeInput != null) {
            codeInput.clearFocus();
        }
    }

    /**
     * The email is stored even when there is no view, so later validation and requests use it. The
     * description is updated only once a view exists, and onViewCreated replays the stored email.
     */
    public void setEmail(String email) {
        this.email = email;

        View view = getView();
        if (view == null) {
            return;
        }

        // The email is substituted into the description string before it is parsed as HTML, so
        // markup in the string resource renders as styling around it.
        String descriptionString = String.format(getResources().getString(R.string.auth_verify_description), email);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            description.setText(Html.fromHtml(descriptionString, Html.FROM_HTML_MODE_LEGACY));
        } else {
            description.setText(Html.fromHtml(descriptionString));
        }
    }

    /**
     * Both outcomes show a toast only while the activity is attached and not finishing, because
     * the callback can fire after the user has left. A success shows a short toast; a failure
     * shows a long toast and also logs.
     */
    private void onResend() {
        if (!validateEmail()) {
            return;
        }

        ApiCallback<Void> callback = new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Toast.makeText(getActivity(), R.string.auth_verify_resend_success, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Toast.makeText(getActivity(), R.string.auth_verify_resend_failure, Toast.LENGTH_LONG).show();
                }

                Timber.e(new Exception(t), "Failed: %s", t.getMessage());
            }
        };

        ProxySDK.requestVerification(email, callback);
    }

    /**
     * The email is checked first, then the code. setBusy runs only after both checks pass, so a
     * rejected input never leaves the button in the busy state.
     */
    private void onDone() {
        if (!validateEmail()) {
            return;
        }

        if (!validate()) {
            return;
        }

        setBusy(done);
        if (codeInput.getText() != null) {

            // The code is read once at this point, so edits made while the request is in flight do
            // not change what is sent.
            String code = codeInput.getText().toString();

            ApiCallback<Token> callback = new ApiCallback<Token>() {
                @Override
                public void onSuccess(Token result) {
                    // The busy state is cleared and the keyboard hidden before the listener
                    // receives the token.
                    VerifyFragment.this.onSuccess();
                    listener.onToken(email, result);
                }

                @Override
                public void onFailure(Throwable t) {
                    Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                    VerifyFragment.this.onFailure();
                }
            };

            ProxySDK.requestTokenForCode(email, code, callback);
        }
    }


    @Override
    protected void onSuccess() {
        super.onSuccess();
        setBusy(done, false);
        if (getActivity() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
        }
    }

    @Override
    protected void onFailure() {
        super.onFailure();

        setBusy(done, false);
    }

    @Override
    protected boolean validate() {
        boolean valid = true;
        // Codes shorter than four characters are rejected. For example, "123" has length 3 and
        // sets the error, while "1234" passes. There is no upper limit or digit check here.
        if (codeInput.getText().toString().length() < 4) {
            setError(codeInput, getResources().getString(R.string.auth_code_invalid), true);
            valid = false;
        }
        return valid;
    }

    /**
     * Returns false whenever email is null, whether or not an activity is attached. Both onResend
     * and onDone stop at that point.
     */
    private boolean validateEmail() {
        if (email == null) {
            Activity activity = getActivity();
            if (activity != null) {
                if (!activity.isFinishing()) {
                    Toast.makeText(getActivity(), R.string.auth_verify_email_failure, Toast.LENGTH_SHORT).show();
                } else {
                    activity.onBackPressed();
                }
            }

            return false;
        }

        return true;
    }

    private String email = null;
}
