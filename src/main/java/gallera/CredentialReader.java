/*
 * Contract for one migration check, whose result says whether older data was absent, was moved, or
 * could not be moved.
 */
package gallera;

/**
 * One step of the stored-data migration: checks (and where needed moves) what an older version
 * of the SDK stored.
 */
public interface CredentialReader {

    enum Result {
        /** nothing of the older version is stored: the step is skipped */
        NOT_PRESENT,
        SUCCESS,
        FAILED
    }

    Result validateCredentials();
}
