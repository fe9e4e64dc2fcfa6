/*
 * Bluetooth page of the sign-in pager: the allow button asks the host to request Bluetooth, while
 * the deny button reports onBluetoothAllowed directly.
 */
package co.rallaro.sdk.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import co.rallaro.sdk.R;

/**
 * Asks the user to turn Bluetooth on; "not now" moves on without it.
 */
public class BluetoothFragment extends AuthFragment {

    @Override
    public int getLayoutId() {
        return R.layout.auth_bluetooth_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both buttons go through the listener, which is set only while the page is attached.
        Button allow = view.findViewById(R.id.allow);
        allow.setOnClickListener(v -> listener.onBluetoothRequested());

        Button deny = view.findViewById(R.id.deny);
        deny.setOnClickListener(v -> listener.onBluetoothAllowed());
    }
}
