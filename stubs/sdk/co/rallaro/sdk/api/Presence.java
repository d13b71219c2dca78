// Stand-in for the Rallaro access SDK (co.rallaro.sdk), which no package registry serves. Only the
// members this app calls; its sign-in and card server and its BLE readers cannot be reached from it.
package co.rallaro.sdk.api;

/** A reader seen by the scanner. */
public class Presence {
    public int rssi;
    public String state;
    public AutoCommand lastSuccessfulAutoCommand;
    private final String name;

    public Presence(String name, int rssi, String state) {
        this.name = name;
        this.rssi = rssi;
        this.state = state;
    }

    public String name() {
        return name;
    }
}
