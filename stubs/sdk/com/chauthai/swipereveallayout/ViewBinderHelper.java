// Stand-in for the SwipeRevealLayout library (com.chauthai.swipereveallayout), which this build does
// not get from a registry: a row whose main view slides aside to reveal the view behind it.
package com.chauthai.swipereveallayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the open/closed state of SwipeRevealLayouts in a RecyclerView by row id, so recycled
 * rows show the state of the item they now show. With openOnlyOne, opening a row closes the
 * others.
 */
public class ViewBinderHelper {
    /**
     * States live only in memory in this stub. The library's helper can also keep them across
     * recreation with saveStates and restoreStates on a Bundle, and can lock rows with lockSwipe;
     * neither exists here.
     */
    private final Map<String, Boolean> openStates = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, SwipeRevealLayout> layouts = Collections.synchronizedMap(new HashMap<>());
    private boolean openOnlyOne = false;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /** Ties the layout to the row id and shows that row's saved state. */
    public void bind(final SwipeRevealLayout layout, final String id) {
        // A recycled layout no longer shows the row it was bound to before.
        synchronized (layouts) {
            layouts.values().remove(layout);
            layouts.put(id, layout);
        }
        layout.setStateListener(new SwipeRevealLayout.SwipeListener() {
            @Override
            public void onClosed(SwipeRevealLayout view) {
                openStates.put(id, false);
            }

            @Override
            public void onOpened(SwipeRevealLayout view) {
                openStates.put(id, true);
                if (openOnlyOne) {
                    closeOthers(id);
                }
            }
        });
        Boolean open = openStates.get(id);
        if (open != null && open) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    private void closeOthers(String openedId) {
        Map<String, SwipeRevealLayout> copy;
        synchronized (layouts) {
            copy = new HashMap<>(layouts);
        }
        for (Map.Entry<String, SwipeRevealLayout> entry : copy.entrySet()) {
            boolean same = openedId == null ? entry.getKey() == null : openedId.equals(entry.getKey());
            if (!same) {
                openStates.put(entry.getKey(), false);
                if (entry.getValue().isOpened()) {
                    entry.getValue().close(true);
                }
            }
        }
    }
}
