/*
 * Single-method hook the core modules call so the host app can start Pendo analytics.
 */
package com.brilatix.core.modules.pendolistener;

import com.brilatix.core.modules.view.fragments.BaseFragment;

import java.util.Map;

/**
 * Hook the host app provides to start Pendo for a user with visitor and account attributes.
 * Declared in Java with the raw fragment type, so any BaseFragment subclass can pass itself.
 */
@SuppressWarnings("rawtypes")
public interface PendoListener {

    /**
     * Visitor and account attributes arrive as maps from attribute name to value, alongside the
     * user uuid.
     */
    void initPendo(
            BaseFragment fragment,
            String userUuid,
            Map<String, Object> visitorData,
            Map<String, Object> accountData
    );
}
