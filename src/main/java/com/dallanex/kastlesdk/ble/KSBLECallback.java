/*
 * Listener for one registered screen: progress updates and unlocks arrive with the reader's model,
 * and state changes with an error model.
 */
package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;

/**
 * Reader events for the screen that registered with
 * {@link com.dallanex.kastlesdk.DallanexManager#registerReaderCallback(KSBLECallback)}.
 */
public interface KSBLECallback {
    void onReaderProcessUpdate(KSBLEReaderModel readerModel);

    void onReaderUnlocked(KSBLEReaderModel readerModel);

    void notifyState(KSBLEReaderErrorModel errorModel);
}
