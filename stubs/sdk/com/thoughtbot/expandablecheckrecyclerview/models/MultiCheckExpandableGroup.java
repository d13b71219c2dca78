// Stand-in for the expandable(check)recyclerview library (com.thoughtbot), which this build does not
// get from a registry: a small RecyclerView adapter family of groups with (checkable) children.
package com.thoughtbot.expandablecheckrecyclerview.models;

import android.os.Parcelable;

import java.util.List;

/** Any number of children can be checked. */
public class MultiCheckExpandableGroup extends CheckedExpandableGroup {
    public MultiCheckExpandableGroup(String title, List<? extends Parcelable> items) {
        super(title, items);
    }

    @Override
    public void onChildClicked(int childIndex, boolean checked) {
        if (checked) {
            checkChild(childIndex);
        } else {
            unCheckChild(childIndex);
        }
    }
}
