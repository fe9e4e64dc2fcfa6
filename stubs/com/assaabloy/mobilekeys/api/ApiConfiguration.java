// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api;

import com.assaabloy.mobilekeys.api.hce.NfcConfiguration;
import com.assaabloy.mobilekeys.api.hce.NfcParameters;
import com.assaabloy.mobilekeys.api.tsm.Environment;

/** How the app identifies itself to the mobile-keys service, its environment and its NFC settings. */
public final class ApiConfiguration {
    private final String applicationId;
    private final String applicationDescription;
    private final Environment environment;
    private final NfcParameters nfcParameters;

    private ApiConfiguration(Builder builder) {
        this.applicationId = builder.applicationId;
        this.applicationDescription = builder.applicationDescription;
        this.environment = builder.environment;
        this.nfcParameters = builder.nfcParameters;
    }

    public String applicationId() {
        return applicationId;
    }

    public String applicationDescription() {
        return applicationDescription;
    }

    /** null: the environment is taken from the invitation code. */
    public Environment environment() {
        return environment;
    }

    public NfcParameters nfcParameters() {
        return nfcParameters;
    }

    public static final class Builder {
        private String applicationId;
        private String applicationDescription;
        private Environment environment;
        private NfcParameters nfcParameters = new NfcConfiguration.Builder().build();

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setApplicationDescription(String applicationDescription) {
            this.applicationDescription = applicationDescription;
            return this;
        }

        public Builder setEnvironment(Environment environment) {
            this.environment = environment;
            return this;
        }

        public Builder setNfcParameters(NfcParameters nfcParameters) {
            this.nfcParameters = nfcParameters;
            return this;
        }

        /** @throws IllegalArgumentException without an application id */
        public ApiConfiguration build() {
            if (applicationId == null || applicationId.isEmpty()) {
                throw new IllegalArgumentException("applicationId is required");
            }
            return new ApiConfiguration(this);
        }
    }
}
