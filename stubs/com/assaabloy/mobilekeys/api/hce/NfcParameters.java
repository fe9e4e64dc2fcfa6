// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.hce;

/** When NFC openings are attempted. */
public class NfcParameters {
    /** Decides at each NFC field whether to answer it. */
    public interface AttemptNfcPredicate {
        boolean attemptNfc();
    }

    private final boolean attemptNfcWithScreenOff;
    private final AttemptNfcPredicate attemptNfcPredicate;

    public NfcParameters(boolean attemptNfcWithScreenOff, AttemptNfcPredicate attemptNfcPredicate) {
        this.attemptNfcWithScreenOff = attemptNfcWithScreenOff;
        this.attemptNfcPredicate = attemptNfcPredicate == null ? () -> true : attemptNfcPredicate;
    }

    public boolean attemptNfcWithScreenOff() {
        return attemptNfcWithScreenOff;
    }

    public AttemptNfcPredicate attemptNfcPredicate() {
        return attemptNfcPredicate;
    }
}
