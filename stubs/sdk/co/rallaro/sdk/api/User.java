// Stand-in for the Rallaro access SDK (co.rallaro.sdk), which no package registry serves. Only the
// members this app calls; its sign-in and card server and its BLE readers cannot be reached from it.
package co.rallaro.sdk.api;

import java.util.ArrayList;
import java.util.List;

/** The signed-in user with the cards. */
public class User {
    private final List<Card> cards;

    public User(List<Card> cards) {
        this.cards = cards != null ? cards : new ArrayList<>();
    }

    public List<Card> getCards() {
        return cards;
    }
}
