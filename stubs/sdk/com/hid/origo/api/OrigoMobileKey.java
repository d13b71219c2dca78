// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api;

/** A mobile key (credential) held on this device. */
public class OrigoMobileKey {
    private final String externalId;
    private final String cardNumber;
    private final String identifier;
    private final String issuer;
    private final String label;
    private final String type;
    private boolean activated;

    public OrigoMobileKey(String externalId, String cardNumber, String identifier, String issuer,
                          String label, String type, boolean activated) {
        this.externalId = externalId;
        this.cardNumber = cardNumber;
        this.identifier = identifier;
        this.issuer = issuer;
        this.label = label;
        this.type = type;
        this.activated = activated;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public boolean isActivated() {
        return activated;
    }

    void setActivated(boolean activated) {
        this.activated = activated;
    }
}
