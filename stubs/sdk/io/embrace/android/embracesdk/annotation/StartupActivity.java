// Stand-in for the Embrace Android SDK (io.embrace.android.embracesdk), which this build does not
// get from a registry. Only the members this app calls; it only writes to logcat.
package io.embrace.android.embracesdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the activity whose start ends the app startup moment. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface StartupActivity {
}
