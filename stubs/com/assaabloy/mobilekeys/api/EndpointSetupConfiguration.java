// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api;

/** Options of an endpoint setup with an invitation code. */
public final class EndpointSetupConfiguration {
    private final ApplicationProperty[] applicationProperties;
    private final byte[] setupAkeKey;

    private EndpointSetupConfiguration(Builder builder) {
        this.applicationProperties = builder.applicationProperties;
        this.setupAkeKey = builder.setupAkeKey;
    }

    public ApplicationProperty[] applicationProperties() {
        return applicationProperties.clone();
    }

    /** The key agreement key to set up with, or null for the default. */
    public byte[] setupAkeKey() {
        return setupAkeKey;
    }

    public static final class Builder {
        private ApplicationProperty[] applicationProperties = new ApplicationProperty[0];
        private byte[] setupAkeKey;

        public Builder setApplicationProperties(ApplicationProperty... applicationProperties) {
            this.applicationProperties = applicationProperties == null ? new ApplicationProperty[0] : applicationProperties.clone();
            return this;
        }

        public Builder setSetupAkeKey(byte[] setupAkeKey) {
            this.setupAkeKey = setupAkeKey;
            return this;
        }

        public EndpointSetupConfiguration build() {
            return new EndpointSetupConfiguration(this);
        }
    }
}
