// Stand-in for the expandable(check)recyclerview library (com.thoughtbot), which this build does not
// get from a registry: a small RecyclerView adapter family of groups with (checkable) children.
package com.thoughtbot.expandablecheckrecyclerview.listeners;

import android.view.View;

import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;

public interface OnCheckChildClickListener {
    /** A child row was clicked; checked is its new state. */
    void onCheckChildClick(View v, boolean checked, CheckedExpandableGroup group, int childIndex);
}
