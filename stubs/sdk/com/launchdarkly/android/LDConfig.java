// Stand-in for the LaunchDarkly Android client SDK (com.launchdarkly.android), which this build
// does not get from a registry. Only the members this app needs; the flag values are fetched from
// the feature flag stand-in of stubs/backend (FlagsPaths), at the address LDConfig's poll URI gives.
package com.launchdarkly.android;

import android.net.Uri;

/** Client configuration. */
public class LDConfig {
    private final String mobileKey;
    private final Uri pollUri;

    private LDConfig(String mobileKey, Uri pollUri) {
        this.mobileKey = mobileKey;
        this.pollUri = pollUri;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    /** The root address of the flag service the values are fetched from. */
    public Uri getPollUri() {
        return pollUri;
    }

    public static class Builder {
        private String mobileKey;
        /**
         * If no poll URI is set, this stays null and every fetch fails, so variations answer their
         * defaults; LaunchDarkly's SDK falls back to its own service address instead.
         */
        private Uri pollUri;

        public Builder setMobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public Builder setPollUri(Uri pollUri) {
            this.pollUri = pollUri;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(mobileKey, pollUri);
        }
    }
}
