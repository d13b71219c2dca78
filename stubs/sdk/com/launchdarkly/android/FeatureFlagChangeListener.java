// Stand-in for the LaunchDarkly Android client SDK (com.launchdarkly.android), which this build
// does not get from a registry. Only the members this app needs; no flag service is reached, so
// every flag answers the default value the caller passes.
package com.launchdarkly.android;

/** Hears about a change of one flag. */
public interface FeatureFlagChangeListener {
    void onFeatureFlagChange(String flagKey);
}
