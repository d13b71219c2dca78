// Stand-in for the expandable(check)recyclerview library (com.thoughtbot), which this build does not
// get from a registry: a small RecyclerView adapter family of groups with (checkable) children.
package com.thoughtbot.expandablecheckrecyclerview.models;

import android.os.Parcelable;

import java.util.List;

/** At most one child is checked: checking one unchecks the others. */
public class SingleCheckExpandableGroup extends CheckedExpandableGroup {
    public SingleCheckExpandableGroup(String title, List<? extends Parcelable> items) {
        super(title, items);
    }

    @Override
    public void onChildClicked(int childIndex, boolean checked) {
        if (checked) {
            clearSelections();
            checkChild(childIndex);
        } else {
            unCheckChild(childIndex);
        }
    }
}
