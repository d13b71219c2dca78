// Stand-in for the expandable(check)recyclerview library (com.thoughtbot), which this build does not
// get from a registry: a small RecyclerView adapter family of groups with (checkable) children.
package com.thoughtbot.expandablecheckrecyclerview.models;

import android.os.Parcelable;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.Arrays;
import java.util.List;

/** A group whose children can be checked; the subclass decides how a click changes the checks. */
public abstract class CheckedExpandableGroup extends ExpandableGroup<Parcelable> {
    public boolean[] selectedChildren;

    @SuppressWarnings("unchecked")
    public CheckedExpandableGroup(String title, List<? extends Parcelable> items) {
        super(title, (List<Parcelable>) items);
        selectedChildren = new boolean[items == null ? 0 : items.size()];
    }

    /** Applies a click on the child that leaves it checked or unchecked. */
    public abstract void onChildClicked(int childIndex, boolean checked);

    public void checkChild(int childIndex) {
        selectedChildren[childIndex] = true;
    }

    public void unCheckChild(int childIndex) {
        selectedChildren[childIndex] = false;
    }

    public boolean isChildChecked(int childIndex) {
        return childIndex >= 0 && childIndex < selectedChildren.length && selectedChildren[childIndex];
    }

    public void clearSelections() {
        Arrays.fill(selectedChildren, false);
    }
}
