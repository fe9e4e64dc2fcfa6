/*
 * Abstract base for key handlers that drive a BLE session, holding the context, the BLE service,
 * the received mobile key and a shared StackConfig. resetSession starts a session by clearing
 * writePending and marking the config running. reset stops it by clearing the running and
 * connected flags and unregistering the receiver from the application context. shouldRetry reports
 * writePending, while shutdown only clears the handler's own active flag and leaves the shared
 * config untouched.
 */
package com.oblevex.justinmobile.obscured;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.oblevex.justinmobile.sdk.ble.JustinBleService;
import com.oblevex.justinmobile.sdk.model.MobileKey;

public abstract class BaseStackHandler implements KeyHandler {
	public static final int CODE_0 = 0;
	public static final int CODE_1 = 1;
	public static final int CODE_2 = 2;
	public static final int CODE_3 = 3;
	public static final int CODE_5 = 5;
	public static final int CODE_6 = 6;
	public static final int CODE_7 = 7;
	public static final int CODE_10 = 10;
	public static final int CODE_11 = 11;
	public static final int CODE_14 = 14;
	public static final int CODE_18 = 18;
	public static final int CODE_22 = 22;
	public static final int CODE_26 = 26;
	public static final int CODE_27 = 27;
	public static final int CODE_30 = 30;


	protected Context context;
	protected BroadcastReceiver receiver;
	protected MobileKey mobileKey;
	protected JustinBleService bleService;
	protected StackConfig sessionState;
	protected boolean active = true;
	protected Context appContext;
	/** Set when a session starts; cleared once the device acknowledges a written reply. */
	protected volatile boolean writePending;

	public BaseStackHandler(Context context, JustinBleService bleService, StackConfig sessionState) {
		this.context = context;
		// Falls back to the given context when getApplicationContext returns null;
		// unregisterReceiverSafely uses this context, so a receiver must be registered on the same
		// one to be removed.
		this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		this.bleService = bleService;
		this.sessionState = sessionState;
	}

	public boolean isActive() {
		return active;
	}

	@Override
	public String[] getKeyNames() {
		// Names no keys unless a subclass overrides this.
		return new String[0];
	}

	@Override
	public void onKeyReceived(MobileKey mobilekey) {
		this.mobileKey = mobilekey;
	}

	/** Marks the session running and connected-to-be; no reply pending. */
	protected void resetSession() {
		writePending = false;
		sessionState.setRunning(true);
	}

	/** A failure before the device acknowledged a reply may succeed on a new attempt. */
	protected boolean shouldRetry() {
		return writePending;
	}

	public void shutdown() {
		active = false;
	}

	public void reset() {
		sessionState.setRunning(false);
		sessionState.setConnected(false);
		unregisterReceiverSafely();
	}

	protected boolean unregisterReceiverSafely() {
		try {
			// unregisterReceiver throws when the receiver is not registered; the catch turns that
			// into false, so reset can be called more than once.
			appContext.unregisterReceiver(receiver);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
