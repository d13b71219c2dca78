/*
 * Single-method hook the core modules call so the host app can start its Appboy integration for a
 * fragment.
 */
package com.brilatix.core.modules.appboylistener;

import com.brilatix.core.modules.view.fragments.BaseFragment;

/**
 * Hook the host app provides to start Appboy for the current fragment. Declared in Java with the
 * raw fragment type, so any BaseFragment subclass can pass itself.
 */
@SuppressWarnings("rawtypes")
public interface AppboyListener {
    void initAppboy(BaseFragment fragment);
}
