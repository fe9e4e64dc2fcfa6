/*
 * Dispatches incoming messages to a BaseService. It first registers the sender's reply messenger
 * as a client, then lets the service's own handleMessage claim the message. If the service does
 * not claim it, the what code chooses disable (passing arg2), enable, status reply or toggle.
 */
package co.rallaro.sdk.services;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import timber.log.Timber;

public class MessageHandler extends Handler {
    final BaseService service;

    MessageHandler(BaseService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        // Each reply messenger is added once; a message with no replyTo registers nothing.
        if (msg.replyTo != null) {
            if (!service.messengerClients.contains(msg.replyTo)) {
                service.messengerClients.add(msg.replyTo);
            }
        }
        // A true result from the service stops the default dispatch below.
        if (service.handleMessage(msg)) {
            return;
        }

        switch (msg.what) {
            case 0:
                service.disable(msg.arg2);
                break;
            case 1:
                service.enable();
                break;
            case BaseService.MSG_STATUS:
                try {
                    // The reply goes to msg.replyTo; a RemoteException is logged and not rethrown.
                    service.sendStatus(msg.replyTo);
                } catch (final RemoteException e) {
                    Timber.e(new Exception(e));
                }
                break;
            case 3:
                service.toggle();
                break;
            default:
                // Unknown codes fall through to the platform Handler.
                super.handleMessage(msg);
        }
    }
}
