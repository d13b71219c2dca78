// Stand-in for the expandable(check)recyclerview library (com.thoughtbot), which this build does not
// get from a registry: a small RecyclerView adapter family of groups with (checkable) children.
package com.thoughtbot.expandablecheckrecyclerview.listeners;

import android.view.View;

public interface OnChildCheckChangedListener {
    void onChildCheckChanged(View view, boolean checked, int flatPosition);
}
