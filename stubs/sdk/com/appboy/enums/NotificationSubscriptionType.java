// Stand-in for the Braze (formerly Appboy) Android SDK (com.appboy), which this build does not get
// from a registry. Only the members this app calls; user data is kept in memory and sent nowhere.
package com.appboy.enums;

public enum NotificationSubscriptionType {
    OPTED_IN,
    SUBSCRIBED,
    UNSUBSCRIBED
}
