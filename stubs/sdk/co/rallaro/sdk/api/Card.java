// Stand-in for the Rallaro access SDK (co.rallaro.sdk), which no package registry serves. Only the
// members this app calls; its sign-in and card server and its BLE readers cannot be reached from it.
package co.rallaro.sdk.api;

import java.io.Serializable;

/** An access card of the user. */
public class Card implements Serializable {
    private final String id;
    private final String photo;
    private final String name;

    public Card(String id, String photo, String name) {
        this.id = id;
        this.photo = photo;
        this.name = name;
    }

    public String id() {
        return id;
    }

    public String photo() {
        return photo;
    }

    public String name() {
        return name;
    }
}
