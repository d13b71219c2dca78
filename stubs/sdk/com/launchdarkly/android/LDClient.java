// Stand-in for the LaunchDarkly Android client SDK (com.launchdarkly.android), which this build
// does not get from a registry. Only the members this app needs; the flag values are fetched from
// the feature flag stand-in of stubs/backend (FlagsPaths), at the address LDConfig's poll URI gives.
package com.launchdarkly.android;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Feature flag client. The user's flag values are fetched off the main thread on init and identify,
 * and again on the first variation asked after the app comes back to the foreground (no activity
 * started before). Each variation answers the last fetched value, its default when none was
 * fetched; listeners of a flag are called on the main thread when a fetch changes its value.
 */
public class LDClient implements Closeable {
    /**
     * Fetched flag values are kept only in memory, so after the process restarts every variation
     * answers its default until the first fetch arrives. LaunchDarkly's SDK instead starts from
     * the last values it cached on the device. This stub also sends no analytics events for the
     * variations it answers, which the library does.
     */
    private static final int TIMEOUT_MS = 5000;
    private static LDClient instance;

    private final Application application;
    private final LDConfig config;
    private LDUser user;
    private final Map<String, List<FeatureFlagChangeListener>> listeners = new HashMap<>();
    private volatile Map<String, Object> values = Collections.emptyMap();
    private final ExecutorService fetcher = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "LDClient-fetch");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private int startedActivities;
    private volatile boolean stale;
    private final Application.ActivityLifecycleCallbacks foreground = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(Activity activity) {
            if (startedActivities++ == 0) stale = true;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities = Math.max(0, startedActivities - 1);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    private LDClient(Application application, LDConfig config, LDUser user) {
        this.application = application;
        this.config = config;
        this.user = user;
        application.registerActivityLifecycleCallbacks(foreground);
    }

    /**
     * Creates the process-wide client (or identifies the new user with the existing one), waiting at
     * most startWaitSeconds for the user's values.
     */
    public static LDClient init(Application application, LDConfig config, LDUser user,
                                int startWaitSeconds) {
        LDClient client;
        Future<?> fetch;
        synchronized (LDClient.class) {
            if (instance == null || instance.application != application) {
                if (instance != null) instance.close();
                instance = new LDClient(application, config, user);
                fetch = instance.fetch();
            } else {
                fetch = instance.identifyUser(user);
            }
            client = instance;
        }
        if (startWaitSeconds > 0) {
            try {
                fetch.get(startWaitSeconds, TimeUnit.SECONDS);
            } catch (Exception notYet) {
                // Answers the defaults until the values arrive.
            }
        }
        return client;
    }

    /** The client made by init; throws when init was not called. */
    public static synchronized LDClient get() {
        // A missing init throws the unchecked IllegalStateException in this stub, while
        // LaunchDarkly's get declares and throws the checked LaunchDarklyException.
        if (instance == null) {
            throw new IllegalStateException("LDClient.init was not called");
        }
        return instance;
    }

    /**
     * Returns nothing in this stub, while LaunchDarkly's identify returns a Future that completes
     * when the new user's flags have arrived.
     */
    public void identify(LDUser user) {
        identifyUser(user);
    }

    private synchronized Future<?> identifyUser(LDUser user) {
        this.user = user;
        return fetch();
    }

    public Boolean boolVariation(String flagKey, Boolean defaultValue) {
        if (stale) {
            stale = false;
            fetch();
        }
        Object value = values.get(flagKey);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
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
    public void close() {
        synchronized (this) {
            listeners.clear();
        }
        application.unregisterActivityLifecycleCallbacks(foreground);
        fetcher.shutdownNow();
        synchronized (LDClient.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private synchronized Future<?> fetch() {
        return fetcher.submit(this::poll);
    }

    /** Fetches the current user's values; when the service can't be reached the known ones stay. */
    private void poll() {
        LDUser who;
        synchronized (this) {
            who = user;
        }
        Map<String, Object> fetched;
        try {
            fetched = request(who);
        } catch (IOException | JSONException | RuntimeException unreachable) {
            return;
        }
        List<String> changed = new ArrayList<>();
        synchronized (this) {
            if (who != user) return; // a later fetch is queued for the new user
            Set<String> keys = new HashSet<>(values.keySet());
            keys.addAll(fetched.keySet());
            for (String key : keys) {
                if (!Objects.equals(values.get(key), fetched.get(key))) changed.add(key);
            }
            values = fetched;
            for (String key : changed) {
                List<FeatureFlagChangeListener> list = listeners.get(key);
                if (list == null) continue;
                for (FeatureFlagChangeListener listener : list) {
                    mainThread.post(() -> listener.onFeatureFlagChange(key));
                }
            }
        }
    }

    private Map<String, Object> request(LDUser who) throws IOException, JSONException {
        Uri base = config.getPollUri();
        if (base == null) throw new IOException("no flag service address");
        // No mobile key goes with the request, although LDConfig holds one, while LaunchDarkly's
        // SDK authenticates every flag request with that key.
        JSONObject body = new JSONObject();
        body.put("key", who.getKey());
        body.put("email", who.getEmail());
        body.put("custom", new JSONObject(who.getCustom()));

        URL url = new URL(Uri.withAppendedPath(base, "flags/evaluate").toString());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("flag service answered " + connection.getResponseCode());
            }
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) text.write(buffer, 0, n);
            }
            JSONObject answer = new JSONObject(text.toString("UTF-8"));
            Map<String, Object> fetched = new HashMap<>();
            for (Iterator<String> keys = answer.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fetched.put(key, answer.get(key));
            }
            return fetched;
        } finally {
            connection.disconnect();
        }
    }
}
