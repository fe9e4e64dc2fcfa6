package gallera;

public interface SessionCallbacks {
    void onPrepare();

    void onDisconnect();

    void onDisconnect2();

    void onError();

    void onComplete();

    void onReset();
}
