/*
 * Turns a view click into one call on the shared Listener, passing the source id fixed at
 * construction so that one listener can tell which binding fired.
 */
package com.garlero.riseliving.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View p0) {
        mListener._internalCallbackOnClick(mSourceId, p0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg);
    }

}
