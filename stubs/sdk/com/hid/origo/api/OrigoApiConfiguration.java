// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api;

import com.hid.origo.api.hce.OrigoNfcConfiguration;

/** Application identity and NFC settings given at initialization. */
public class OrigoApiConfiguration {
    private final String applicationId;
    private final String applicationDescription;
    private final OrigoNfcConfiguration nfcConfiguration;

    private OrigoApiConfiguration(Builder builder) {
        this.applicationId = builder.applicationId;
        this.applicationDescription = builder.applicationDescription;
        this.nfcConfiguration = builder.nfcConfiguration;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getApplicationDescription() {
        return applicationDescription;
    }

    public OrigoNfcConfiguration getNfcConfiguration() {
        return nfcConfiguration;
    }

    public static class Builder {
        private String applicationId;
        private String applicationDescription;
        private OrigoNfcConfiguration nfcConfiguration;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setApplicationDescription(String applicationDescription) {
            this.applicationDescription = applicationDescription;
            return this;
        }

        public Builder setNfcParameters(OrigoNfcConfiguration nfcConfiguration) {
            this.nfcConfiguration = nfcConfiguration;
            return this;
        }

        public OrigoApiConfiguration build() {
            return new OrigoApiConfiguration(this);
        }
    }
}
