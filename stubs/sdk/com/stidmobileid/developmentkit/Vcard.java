// Stand-in for the STid mobile ID development kit (com.stidmobileid.developmentkit), which no
// package registry serves. Only the members this app calls; its card server and readers cannot be
// reached from it.
package com.stidmobileid.developmentkit;

/** A virtual card held on this device. */
public class Vcard {
    private final String name;
    private final String uuid;
    private final String data;

    public Vcard(String name, String uuid, String data) {
        this.name = name;
        this.uuid = uuid;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getData() {
        return data;
    }
}
