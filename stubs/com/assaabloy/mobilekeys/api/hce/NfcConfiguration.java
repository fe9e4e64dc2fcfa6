// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.hce;

/** Builds the NFC parameters of an ApiConfiguration. */
public class NfcConfiguration extends NfcParameters {
    private NfcConfiguration(Builder builder) {
        super(builder.attemptNfcWithScreenOff, builder.predicate);
    }

    public static class Builder {
        private boolean attemptNfcWithScreenOff;
        private AttemptNfcPredicate predicate;

        /** Answer readers also while the screen is off (the phone may be opened from a pocket). */
        public Builder unsafe_setAttemptNfcWithScreenOff(boolean attempt) {
            this.attemptNfcWithScreenOff = attempt;
            return this;
        }

        public Builder setAttemptNfcPredicate(AttemptNfcPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public NfcConfiguration build() {
            return new NfcConfiguration(this);
        }
    }
}
