package gallera;

import java.lang.reflect.InvocationTargetException;

public final class ProcessKiller {
    public static int modulusA = 2;
    public static int expectedCheck;

    public static int checkOffsetB = 1;
    public static int killCheckSeed = 60;

    private ProcessKiller() {

    }

    public static int getRetryLimit() {
        return 3 * 7;
    }

    public static void killSelf() throws Throwable {
        int processId = android.os.Process.myPid();
        if ((killCheckSeed + checkOffsetB) * killCheckSeed % modulusA != expectedCheck) {
            try {
                killCheckSeed = (int) Class.forName(CipherFacade.encodePair("", '\u00bd', '\u0001'))
                        .getMethod(CipherFacade.encodePair("", '\u008a', '\u0004')).invoke(null);
                expectedCheck = 32;
            } catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
        }
        android.os.Process.killProcess(processId);
    }
}
