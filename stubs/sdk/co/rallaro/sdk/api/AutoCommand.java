// Stand-in for the Rallaro access SDK (co.rallaro.sdk), which no package registry serves. Only the
// members this app calls; its sign-in and card server and its BLE readers cannot be reached from it.
package co.rallaro.sdk.api;

/** A command sent to a reader without user action; it is valid until expiresAt (epoch millis). */
public class AutoCommand {
    private static final long EXPIRING_WINDOW_MS = 60_000L;

    private final long expiresAt;

    public AutoCommand(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    /** True when the command is expired or expires within a minute. */
    public boolean isExpiring() {
        return System.currentTimeMillis() + EXPIRING_WINDOW_MS >= expiresAt;
    }
}
