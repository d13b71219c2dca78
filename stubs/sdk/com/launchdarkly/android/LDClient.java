// Stand-in for the LaunchDarkly Android client SDK (com.launchdarkly.android), which this build
// does not get from a registry. Only the members this app needs; no flag service is reached, so
// every flag answers the default value the caller passes.
package com.launchdarkly.android;

import android.app.Application;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Feature flag client. No flag values are ever received, so each variation answers its default
 * and registered listeners are kept but never called.
 */
public class LDClient implements Closeable {
    private static LDClient instance;

    private final LDConfig config;
    private LDUser user;
    private final Map<String, List<FeatureFlagChangeListener>> listeners = new HashMap<>();

    private LDClient(LDConfig config, LDUser user) {
        this.config = config;
        this.user = user;
    }

    /** Creates the process-wide client (or returns the existing one for a new user). */
    public static synchronized LDClient init(Application application, LDConfig config, LDUser user,
                                             int startWaitSeconds) {
        if (instance == null) {
            instance = new LDClient(config, user);
        } else {
            instance.identify(user);
        }
        return instance;
    }

    /** The client made by init; throws when init was not called. */
    public static synchronized LDClient get() {
        if (instance == null) {
            throw new IllegalStateException("LDClient.init was not called");
        }
        return instance;
    }

    public synchronized void identify(LDUser user) {
        this.user = user;
    }

    public Boolean boolVariation(String flagKey, Boolean defaultValue) {
        return defaultValue;
    }

    public synchronized void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        List<FeatureFlagChangeListener> list = listeners.get(flagKey);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(flagKey, list);
        }
        list.add(listener);
    }

    public synchronized void unregisterFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        List<FeatureFlagChangeListener> list = listeners.get(flagKey);
        if (list != null) {
            list.remove(listener);
        }
    }

    @Override
    public synchronized void close() {
        listeners.clear();
        if (instance == this) {
            instance = null;
        }
    }
}
