// Stand-in for the Openpath mobile access core SDK (com.openpath.mobileaccesscore), which no
// package registry serves. Only the members this app calls; its provisioning server and door
// readers cannot be reached from it.
package com.openpath.mobileaccesscore;

/** An entry (door) or other item the user may act on. */
public class OpenpathItem {
    public int id;
    public String name;
    /** "entry" for doors. */
    public String type;
    /** The entry may be used from where the phone is; this stand-in knows no location, so it always may. */
    public boolean isInRange;

    public OpenpathItem(int id, String name, String type, boolean isInRange) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.isInRange = isInRange;
    }
}
