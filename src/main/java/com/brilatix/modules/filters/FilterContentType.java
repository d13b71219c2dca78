/*
 * Fixed set of content types the filters screen offers, each pairing a backend type name with the
 * key of its label.
 */
package com.brilatix.modules.filters;

/**
 * Content types the discover list can be narrowed to. The type name is the one the backend gives
 * home content items; the localization key names the option on the filters screen. Java, because
 * callers read the name both as typeName and as getTypeName().
 */
public enum FilterContentType {
    /**
     * The declaration order is the order of the options in the content types group, because
     * FiltersPresenter maps values() in order.
     */
    EVENTS("event_post", "Events"),
    OFFERS("offer", "Offers"),
    POSTS("post", "Posts");

    private final String typeName;

    private final String localizationKey;

    FilterContentType(String typeName, String localizationKey) {
        this.typeName = typeName;
        this.localizationKey = localizationKey;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getLocalizationKey() {
        return localizationKey;
    }
}
