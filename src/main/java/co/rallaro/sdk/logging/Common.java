/*
 * Finds which code issued a log call by walking a fresh stack trace from the innermost frame
 * outward, skipping frames of the logging package, Timber and the runtime.
 */
package co.rallaro.sdk.logging;

import timber.log.Timber;

public class Common {
    /**
     * The first stack frame outside the logging classes, Timber and the JDK: the place that logged.
     */
    public static StackTraceElement getCallingStackElement() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement element : stack) {
            String cls = element.getClassName();
            // Prefix tests also match nested classes such as Timber's inner trees and any
            // subpackage of the logging package.
            if (!cls.startsWith(Common.class.getPackage().getName())
                    && !cls.startsWith(Timber.class.getName())
                    && !cls.startsWith("java.")
                    && !cls.startsWith("dalvik.")) {
                return element;
            }
        }
        return stack[stack.length - 1];
    }
}
