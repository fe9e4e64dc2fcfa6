package gallera;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.endpointApi.dto.SetupCommand;

/**
 * Turns setup steps and failures into events on one TrackingListener. Commands are dispatched on
 * the ordinal of their command type. Two counters, shared by the success path and the error path,
 * are never reset, so they count over the reporter's lifetime. A null error code is reported as
 * UNKNOWN_ERROR.
 */
public class SetupReporter {
    private final TrackingListener eventSink;
    /**
     * Counts commands of the ordinal-1 type, which raise no event themselves, and is read into the
     * next poll-status event.
     */
    private int pollCount;
    /**
     * Pre-incremented when an event is built, so the first progress event carries 1.
     */
    private int personalizeCount;

    public SetupReporter(final TrackingListener sink) {
        pollCount = 0;
        personalizeCount = 0;
        eventSink = sink;
    }

    private InternalErrorCode defaultErrorCode(final InternalErrorCode errorCode) {
        // Replaces null with UNKNOWN_ERROR, so error events never carry a null code.
        return errorCode != null ? errorCode : InternalErrorCode.UNKNOWN_ERROR;
    }


    public void reportCompleted() {
        eventSink.onEventReceived(new ScanEvent());
    }


    public void reportCommand(final SetupCommand command, final int id) {
        // dispatches on the declaration order of the command type
        switch (command.getCommandType().ordinal()) {
            case 0:
                eventSink.onEventReceived(new HttpStatusResult(id));
                break;
            case 1:
                pollCount++;
                break;
            case 2:
                eventSink.onEventReceived(new HttpPollStatusResult(id, pollCount));
                break;
            case 3:
                eventSink.onEventReceived(new SetupProgressEvent(id, ++personalizeCount));
                break;
        }
    }


    public void reportMessage(final String message) {
        // Passes the text on as a found-device callback, not as an event object.
        eventSink.onDeviceFound(message);
    }


    public void reportProgress(final int progress) {
        // The progress value is wrapped in an ApiErrorResponse, the same type reportError sends.
        eventSink.onEventReceived(new ApiErrorResponse(progress));
    }


    public void reportException(final ApiException exception, final int progress) {
        eventSink.onEventReceived(new MigrationFailure(exception, progress));
    }


    public void reportError(final int command, final InternalErrorCode errorCode) {
        eventSink.onEventReceived(new ApiErrorResponse(command, defaultErrorCode(errorCode)));
    }


    public void reportCommandError(final SetupCommand command, final InternalErrorCode errorCode, final int id) {
        final InternalErrorCode error = defaultErrorCode(errorCode);
        // dispatches on the declaration order of the command type
        switch (command.getCommandType().ordinal()) {
            case 0:
                eventSink.onEventReceived(new HttpStatusResult(id, error));
                break;
            case 1:
                pollCount++;
                break;
            case 2:
                eventSink.onEventReceived(new HttpPollStatusResult(id, error, pollCount));
                break;
            case 3:
                eventSink.onEventReceived(new SetupProgressEvent(id, ++personalizeCount, error));
                break;
        }
    }

}
