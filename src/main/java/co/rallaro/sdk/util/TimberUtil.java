package co.rallaro.sdk.util;

import android.content.Context;

import co.rallaro.sdk.logging.FileLoggingTree;

import timber.log.Timber;

public class TimberUtil {
    private static Timber.Tree fileTree;

    /** Plants the file logging tree (logs directory of the SDK) once per process. */
    public static synchronized void plantFileLoggingTree(Context context) {
        if (fileTree != null) {
            return;
        }
        fileTree = new FileLoggingTree(FileUtil.getLogsDirectory(context));
        Timber.plant(fileTree);
    }
}
