// Stand-in for the expandable(check)recyclerview library (com.thoughtbot), which this build does not
// get from a registry: a small RecyclerView adapter family of groups with (checkable) children.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Shows each group as a row followed, while the group is expanded, by one row per child.
 * Groups start collapsed; a click on a group row toggles it.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int CHILD = 1;
    public static final int GROUP = 2;

    protected final List<? extends ExpandableGroup<?>> groups;
    /**
     * The expanded flags live only in this array, indexed like groups, and this stub has no
     * onSaveInstanceState or onRestoreInstanceState, unlike the library, whose adapter offers both
     * so that expanded groups can be saved and restored across a configuration change; here every
     * group starts collapsed again with each new adapter.
     */
    private final boolean[] expanded;
    private GroupExpandCollapseListener expandCollapseListener;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup<?>> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup<?> group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup<?> group);

    public List<? extends ExpandableGroup<?>> getGroups() {
        return groups;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += 1 + (expanded[i] ? groups.get(i).getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? GROUP : CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this::toggleGroupAt);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        ExpandableGroup<?> group = groups.get(location[0]);
        if (location[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            if (expanded[location[0]]) {
                groupHolder.expand();
            } else {
                groupHolder.collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, location[1]);
        }
    }

    public boolean isGroupExpanded(ExpandableGroup<?> group) {
        int index = groups.indexOf(group);
        return index >= 0 && expanded[index];
    }

    /** Expands a collapsed group or collapses an expanded one; returns whether it is now expanded. */
    public boolean toggleGroup(ExpandableGroup<?> group) {
        int index = groups.indexOf(group);
        if (index < 0) {
            return false;
        }
        toggleGroupAt(getGroupFlatPosition(index));
        return expanded[index];
    }

    public void setOnGroupExpandCollapseListener(GroupExpandCollapseListener listener) {
        this.expandCollapseListener = listener;
    }

    /** Adapter position of the group row of the group at groupIndex. */
    public int getGroupFlatPosition(int groupIndex) {
        int position = 0;
        for (int i = 0; i < groupIndex; i++) {
            position += 1 + (expanded[i] ? groups.get(i).getItemCount() : 0);
        }
        return position;
    }

    /** Adapter position of a child row, or RecyclerView.NO_POSITION while its group is collapsed. */
    public int getChildFlatPosition(int groupIndex, int childIndex) {
        if (!expanded[groupIndex]) {
            return RecyclerView.NO_POSITION;
        }
        return getGroupFlatPosition(groupIndex) + 1 + childIndex;
    }

    /** Group index and child index (-1 for the group row) of an adapter position. */
    protected int[] locate(int flatPosition) {
        int position = 0;
        for (int i = 0; i < groups.size(); i++) {
            if (flatPosition == position) {
                return new int[]{i, -1};
            }
            int children = expanded[i] ? groups.get(i).getItemCount() : 0;
            if (flatPosition <= position + children) {
                return new int[]{i, flatPosition - position - 1};
            }
            position += 1 + children;
        }
        throw new IndexOutOfBoundsException("No row at position " + flatPosition);
    }

    /** Notifies the rows of the children of an expanded group as changed. */
    protected void notifyGroupChildrenChanged(int groupIndex) {
        if (expanded[groupIndex] && groups.get(groupIndex).getItemCount() > 0) {
            notifyItemRangeChanged(getGroupFlatPosition(groupIndex) + 1, groups.get(groupIndex).getItemCount());
        }
    }

    private void toggleGroupAt(int flatPosition) {
        int[] location = locate(flatPosition);
        if (location[1] >= 0) {
            return;
        }
        int index = location[0];
        ExpandableGroup<?> group = groups.get(index);
        int children = group.getItemCount();
        expanded[index] = !expanded[index];
        notifyItemChanged(flatPosition);
        if (expanded[index]) {
            if (children > 0) {
                notifyItemRangeInserted(flatPosition + 1, children);
            }
            if (expandCollapseListener != null) {
                expandCollapseListener.onGroupExpanded(group);
            }
        } else {
            if (children > 0) {
                notifyItemRangeRemoved(flatPosition + 1, children);
            }
            if (expandCollapseListener != null) {
                expandCollapseListener.onGroupCollapsed(group);
            }
        }
    }
}
