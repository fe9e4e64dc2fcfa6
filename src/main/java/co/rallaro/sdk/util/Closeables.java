package co.rallaro.sdk.util;

import java.io.Closeable;
import java.io.IOException;

import timber.log.Timber;

public class Closeables {
    /** Closes quietly; null is ignored and a failure is only logged. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Timber.w(e, "close failed");
        }
    }
}
