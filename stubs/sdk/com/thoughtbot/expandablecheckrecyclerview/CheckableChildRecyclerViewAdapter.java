// Stand-in for the expandable(check)recyclerview library (com.thoughtbot), which this build does not
// get from a registry: a small RecyclerView adapter family of groups with (checkable) children.
package com.thoughtbot.expandablecheckrecyclerview;

import android.view.View;
import android.view.ViewGroup;

import com.thoughtbot.expandablecheckrecyclerview.listeners.OnCheckChildClickListener;
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnChildCheckChangedListener;
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/** Expandable adapter whose children are checkable; the checks are kept in the groups. */
public abstract class CheckableChildRecyclerViewAdapter<GVH extends GroupViewHolder, CCVH extends CheckableChildViewHolder>
        extends ExpandableRecyclerViewAdapter<GVH, CCVH> implements OnChildCheckChangedListener {

    private OnCheckChildClickListener childClickListener;

    public CheckableChildRecyclerViewAdapter(List<? extends CheckedExpandableGroup> groups) {
        super(groups);
    }

    public abstract CCVH onCreateCheckChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCheckChildViewHolder(CCVH holder, int flatPosition, CheckedExpandableGroup group,
                                                    int childIndex);

    @Override
    public final CCVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        CCVH holder = onCreateCheckChildViewHolder(parent, viewType);
        holder.setOnChildCheckedListener(this);
        return holder;
    }

    @Override
    public final void onBindChildViewHolder(CCVH holder, int flatPosition, ExpandableGroup<?> group, int childIndex) {
        CheckedExpandableGroup checkedGroup = (CheckedExpandableGroup) group;
        holder.onBindViewHolder(flatPosition, checkedGroup.isChildChecked(childIndex));
        onBindCheckChildViewHolder(holder, flatPosition, checkedGroup, childIndex);
    }

    @Override
    public void onChildCheckChanged(View view, boolean checked, int flatPosition) {
        int[] location = locate(flatPosition);
        if (location[1] < 0) {
            return;
        }
        CheckedExpandableGroup group = (CheckedExpandableGroup) groups.get(location[0]);
        group.onChildClicked(location[1], checked);
        // Other children of the group may have changed too (single choice).
        notifyGroupChildrenChanged(location[0]);
        if (childClickListener != null) {
            childClickListener.onCheckChildClick(view, checked, group, location[1]);
        }
    }

    public void setChildClickListener(OnCheckChildClickListener listener) {
        this.childClickListener = listener;
    }

    /** Checks or unchecks a child as a click would, without calling the click listener. */
    public void checkChild(boolean checked, int groupIndex, int childIndex) {
        CheckedExpandableGroup group = (CheckedExpandableGroup) groups.get(groupIndex);
        group.onChildClicked(childIndex, checked);
        notifyGroupChildrenChanged(groupIndex);
    }

    /** Unchecks every child of every group. */
    public void clearChoices() {
        for (int i = 0; i < groups.size(); i++) {
            ((CheckedExpandableGroup) groups.get(i)).clearSelections();
            notifyGroupChildrenChanged(i);
        }
    }
}
