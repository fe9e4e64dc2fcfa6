package gallera;

import android.content.Intent;

public interface IntentHandler {
    void onServiceStopped(String str);

    void onServiceStarted(String str, Intent intent);

    void onServiceRestarted(String str, Intent intent);

    final class DefaultImpls {
        public static void onServiceRestartedDefault(IntentHandler intentHandler, String str, Intent intent, int i, Object obj) {
            if (obj == null) {
                if ((i & 2) != 0) {
                    intent = null;
                }
                intentHandler.onServiceRestarted(str, intent);
                return;
            }
            throw new UnsupportedOperationException(StringDecoder2.decode("", '\u0014', '\u0003'));
        }
    }
}
