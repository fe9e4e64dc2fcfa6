// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access;

import com.assaabloy.seos.access.auth.GenesisPrivacyKeyset;

/** How a session is opened: what to select and with which privacy keyset. */
public final class SessionParameters {
    private final Select selection;
    private final GenesisPrivacyKeyset privacyKeyset;

    private SessionParameters(Builder builder) {
        this.selection = builder.selection;
        this.privacyKeyset = builder.privacyKeyset;
    }

    public Select selection() {
        return selection;
    }

    public GenesisPrivacyKeyset privacyKeyset() {
        return privacyKeyset;
    }

    public static final class Builder {
        private Select selection = Select.selectEmptySeos();
        private GenesisPrivacyKeyset privacyKeyset;

        public Builder setSelection(Select selection) {
            this.selection = selection;
            return this;
        }

        public Builder setPrivacyKeyset(GenesisPrivacyKeyset privacyKeyset) {
            this.privacyKeyset = privacyKeyset;
            return this;
        }

        public SessionParameters build() {
            return new SessionParameters(this);
        }
    }
}
