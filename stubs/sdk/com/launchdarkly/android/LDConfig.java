// Stand-in for the LaunchDarkly Android client SDK (com.launchdarkly.android), which this build
// does not get from a registry. Only the members this app needs; no flag service is reached, so
// every flag answers the default value the caller passes.
package com.launchdarkly.android;

/** Client configuration. */
public class LDConfig {
    private final String mobileKey;

    private LDConfig(String mobileKey) {
        this.mobileKey = mobileKey;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public static class Builder {
        private String mobileKey;

        public Builder setMobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(mobileKey);
        }
    }
}
