// Stand-in for the Braze (formerly Appboy) Android SDK (com.appboy), which this build does not get
// from a registry. Only the members this app calls; user data is kept in memory and sent nowhere.
package com.appboy;

import com.appboy.enums.NotificationSubscriptionType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Profile of the current user. Every setter stores the value and returns true. */
public class AppboyUser {
    private final String userId;
    private String firstName;
    private String lastName;
    private String email;
    private NotificationSubscriptionType emailSubscription;
    private final Map<String, Object> customAttributes = new HashMap<>();

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public synchronized boolean setFirstName(String firstName) {
        this.firstName = firstName;
        return true;
    }

    public synchronized boolean setLastName(String lastName) {
        this.lastName = lastName;
        return true;
    }

    public synchronized boolean setEmail(String email) {
        this.email = email;
        return true;
    }

    public synchronized boolean setEmailNotificationSubscriptionType(NotificationSubscriptionType type) {
        this.emailSubscription = type;
        return true;
    }

    public boolean setCustomUserAttribute(String key, int value) {
        return putAttribute(key, value);
    }

    public boolean setCustomUserAttribute(String key, long value) {
        return putAttribute(key, value);
    }

    public boolean setCustomUserAttribute(String key, float value) {
        return putAttribute(key, value);
    }

    public boolean setCustomUserAttribute(String key, double value) {
        return putAttribute(key, value);
    }

    public boolean setCustomUserAttribute(String key, boolean value) {
        return putAttribute(key, value);
    }

    public boolean setCustomUserAttribute(String key, String value) {
        return putAttribute(key, value);
    }

    public boolean setCustomAttributeArray(String key, String[] values) {
        return putAttribute(key, values == null ? null : Arrays.asList(values.clone()));
    }

    public synchronized String getFirstName() {
        return firstName;
    }

    public synchronized String getLastName() {
        return lastName;
    }

    public synchronized String getEmail() {
        return email;
    }

    public synchronized NotificationSubscriptionType getEmailNotificationSubscriptionType() {
        return emailSubscription;
    }

    public synchronized Object getCustomUserAttribute(String key) {
        return customAttributes.get(key);
    }

    private synchronized boolean putAttribute(String key, Object value) {
        // Any non-null key is stored as given; Braze also checks keys and values and can return
        // false where this stub returns true.
        if (key == null) {
            return false;
        }
        customAttributes.put(key, value);
        return true;
    }
}
