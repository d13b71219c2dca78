// Stand-in for the LaunchDarkly Android client SDK (com.launchdarkly.android), which this build
// does not get from a registry. Only the members this app needs; the flag values are fetched from
// the feature flag stand-in of stubs/backend (FlagsPaths), at the address LDConfig's poll URI gives.
package com.launchdarkly.android;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The user flags are evaluated for. */
public class LDUser {
    private final String key;
    private final String email;
    private final Map<String, String> custom;

    private LDUser(Builder builder) {
        this.key = builder.key;
        this.email = builder.email;
        this.custom = Collections.unmodifiableMap(new HashMap<>(builder.custom));
    }

    public String getKey() {
        return key;
    }

    public String getEmail() {
        return email;
    }

    public Map<String, String> getCustom() {
        return custom;
    }

    public static class Builder {
        private final String key;
        private String email;
        private final Map<String, String> custom = new HashMap<>();

        public Builder(String key) {
            this.key = key;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder custom(String name, String value) {
            custom.put(name, value);
            return this;
        }

        public LDUser build() {
            return new LDUser(this);
        }
    }
}
