// Stand-in for the expandable(check)recyclerview library (com.thoughtbot), which this build does not
// get from a registry: a small RecyclerView adapter family of groups with (checkable) children.
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {
    /** flatPosition is the adapter position of the group row. */
    void onGroupClick(int flatPosition);
}
