/*
 * Receives reader callbacks through ReaderDispatcher, whose handler is the service's main handler.
 * A status event completes the pending BLE API request by id, records a token the reader accepted,
 * then sends whatever is queued for that reader; reader-ready events also send queued tokens. Auto
 * and touch events both go through batchUnlockReader, and done or stop events refresh which items
 * are in range.
 */
package com.norvevik.mobileaccesscore;

import android.os.Handler;

import java.util.Random;

/**
 * Handles reader events on the service's main thread: API responses finish their request, a
 * reader ready for requests gets its queued request or token, touch and proximity trigger unlocks,
 * and range changes update the items.
 */
class ServiceReaderEventListener extends ReaderDispatcher {
    /**
     * Timeout passed to batchUnlockReader for both auto and touch unlocks.
     */
    private static final int UNLOCK_TIMEOUT = 5000;
    private final OpenpathForegroundService service;

    ServiceReaderEventListener(OpenpathForegroundService service) {
        this.service = service;
    }

    @Override
    Handler getHandler() {
        return service.mainHandler;
    }

    /**
     * data is the whole HTTP response: "HTTP/1.1 200 OK" status line, headers, blank line, body.
     */
    @Override
    void onReaderStatusEvent(TitaniumBleReader reader, int requestId, String data) {
        // Removing the id first means a repeated response for the same request is logged as
        // unknown and ignored.
        OpenpathForegroundService.BleApiRequest request =
                (OpenpathForegroundService.BleApiRequest) service.bleRequests.remove(requestId);
        if (request == null) {
            OpenpathLogging.v("reader " + reader.getReaderId() + " response for unknown request " + requestId);
            return;
        }
        if (request.timeoutTask != null) {
            service.mainHandler.removeCallbacks(request.timeoutTask);
        }
        int status = parseStatus(data);
        int split = data.indexOf("\r\n\r\n");
        // The body is everything after the first blank line, or empty when the response has none.
        String body = split >= 0 ? data.substring(split + 4) : "";
        if (status == 200 && request.command.equals("/tokens/addOne")) {
            // Only a 200 to /tokens/addOne stores a token, and it uses the body that was sent to
            // the reader, not the response.
            service.updateToken(reader, request.body);
        }
        service.finishApiRequest(request, "ble", status, body);
        // the reader is free again: send what is queued for it
        service.sendPendingToken(reader);
    }

    static int parseStatus(String response) {
        // Worked case: "HTTP/1.1 200 OK\r\n..." keeps the first line, splits it on spaces into
        // "HTTP/1.1", "200", "OK", and returns 200. Null, a non-HTTP start, a missing code or a
        // non-numeric code all give -1.
        if (response == null || !response.startsWith("HTTP/")) return -1;
        String[] parts = response.split("\r\n", 2)[0].split(" ");
        try {
            return parts.length > 1 ? Integer.parseInt(parts[1]) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Auto unlock: the reader reports a new random token once the phone stays close enough.
     */
    @Override
    void onReaderIntEvent(TitaniumBleReader reader, int token) {
        int readerId = reader.getReaderId();
        if (service.readerEnabled.get(readerId)) {
            service.batchUnlockReader(readerId, token, "auto", UNLOCK_TIMEOUT);
        }
    }

    @Override
    void onReaderEvent(TitaniumBleReader reader) {
        service.sendPendingToken(reader);
    }

    @Override
    void onReaderDone(TitaniumBleReader reader) {
        service.updateItemsInRange(reader.getReaderId());
    }

    @Override
    void onReaderStop(TitaniumBleReader reader) {
        service.updateItemsInRange(reader.getReaderId());
    }

    @Override
    void onBeginTask() {
        service.bleManager.retryScan();
    }

    /**
     * Touch unlock: a touch value above zero on a reader with touch enabled.
     */
    @Override
    void onReaderValue(TitaniumBleReader reader, int value) {
        int readerId = reader.getReaderId();
        if (value > 0 && service.entryFlags.get(readerId)) {
            // Masking with Integer.MAX_VALUE clears the sign bit, so the token is never negative;
            // -5 becomes 2147483643.
            service.batchUnlockReader(readerId, new Random().nextInt() & Integer.MAX_VALUE, "touch", UNLOCK_TIMEOUT);
        }
    }
}
