/*
 * Common base for the sign-in pages. It checks on attach that the host implements
 * AuthFragmentListener, drops that reference on detach and inflates the page's layout without
 * attaching it. It also gives pages default hooks for validation, success and failure. The busy
 * helper greys out and disables a button while a request runs, and setError marks one input and
 * can move focus to it.
 */
package co.rallaro.sdk.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base of the sign-in pages: inflates {@link #getLayoutId()}, holds the hosting
 * {@link AuthFragmentListener}, and offers the busy / error helpers the pages share.
 */
public abstract class AuthFragment extends Fragment implements TextView.OnEditorActionListener {

    protected AuthFragmentListener listener;

    public abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AuthFragmentListener) {
            listener = (AuthFragmentListener) context;
        } else {
            // A host without the listener interface fails here at attach time, not later on the
            // first click.
            throw new IllegalStateException(context + " must implement AuthFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached page keeps no reference to its host.
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the editor action unconsumed, so the default handling runs; pages
        // override this.
        return false;
    }

    /** The page's input checks; a page without inputs is always valid. */
    protected boolean validate() {
        return true;
    }

    protected void onSuccess() {
    }

    protected void onFailure() {
    }

    protected void setBusy(Button button) {
        setBusy(button, true);
    }

    /** A busy button is disabled so a request cannot be sent twice. */
    protected void setBusy(Button button, boolean busy) {
        if (button != null) {
            button.setEnabled(!busy);
            // Example: busy gives alpha 0.5 and a disabled button; not busy restores alpha 1.0 and
            // enables it.
            button.setAlpha(busy ? 0.5f : 1f);
        }
    }

    protected void setError(TextInputEditText input, String error, boolean requestFocus) {
        input.setError(error);
        if (requestFocus) {
            input.requestFocus();
        }
    }
}
