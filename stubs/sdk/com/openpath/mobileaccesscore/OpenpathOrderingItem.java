// Stand-in for the Openpath mobile access core SDK (com.openpath.mobileaccesscore), which no
// package registry serves. Only the members this app calls; its provisioning server and door
// readers cannot be reached from it.
package com.openpath.mobileaccesscore;

/** Passed through event callbacks only. */
public class OpenpathOrderingItem {
}
