// Stand-in for the LaunchDarkly Android client SDK (com.launchdarkly.android), which this build
// does not get from a registry. Only the members this app needs; the flag values are fetched from
// the feature flag stand-in of stubs/backend (FlagsPaths), at the address LDConfig's poll URI gives.
package com.launchdarkly.android;

/** Hears about a change of one flag. */
public interface FeatureFlagChangeListener {
    void onFeatureFlagChange(String flagKey);
}
