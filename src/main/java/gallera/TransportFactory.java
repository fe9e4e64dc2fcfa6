package gallera;

import android.content.Context;
import android.os.Build;

/**
 * Creates transports.
 */
public class TransportFactory {

    /**
     * Creates a transport.
     *
     * @param transport type of transport
     * @param context application context
     * @param listener session listener
     * @param config reader configuration
     * @return created transport
     * @throws IllegalStateException below API level 21
     */
    public BleController createTransport(TaskQueue transport, Context context, SessionListener listener, ReaderConfig config) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            String errormsg = String.format(StringDecoder2.decodeChecked("", '\u00e6', 'h', '\0'), Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT+1].getName());
            throw new IllegalStateException(errormsg);
        }

        return new BleTransport(transport, context, listener, config);
    }

}
