/*
 * Joins an exception and its causes into one line of simple class name and message per link;
 * formatMessage puts the internal error code first.
 */
package gallera;

import com.assaabloy.mobilekeys.api.internal.util.ApiException;

/**
 * Formats exceptions for the statistics events: the exception's class and message, followed by
 * those of its causes.
 */
public final class ExceptionFormatter {

    private ExceptionFormatter() {
    }

    public static String format(Throwable throwable) {
        StringBuilder text = new StringBuilder();
        // The walk ends at a null cause or at a cause that is the throwable itself;
        // IOException("a") caused by EOFException with no message gives "IOException: a <-
        // EOFException: null".
        for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (text.length() > 0) {
                text.append(" <- ");
            }
            text.append(t.getClass().getSimpleName()).append(": ").append(t.getMessage());
        }
        return text.toString();
    }

    public static String formatMessage(ApiException exception) {
        return exception.getInternalErrorCode() + " " + format(exception);
    }
}
