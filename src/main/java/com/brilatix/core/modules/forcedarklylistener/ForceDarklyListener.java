/*
 * Contract through which fragments reach LaunchDarkly without owning the client. A fragment can
 * start the client with user and building identifiers and a mobile key, fetch the client again
 * later, or force the splash screen, each time passing itself to the host.
 */
package com.brilatix.core.modules.forcedarklylistener;

import com.brilatix.core.modules.view.fragments.BaseFragment;
import com.launchdarkly.android.LDClient;

/**
 * Hooks the host app provides for LaunchDarkly, called with the current fragment. Declared in Java
 * with the raw fragment type, so any BaseFragment subclass can pass itself.
 */
@SuppressWarnings("rawtypes")
public interface ForceDarklyListener {

    /**
     * Returns the started client, or null when none could be started.
     */
    LDClient startLaunchDarkly(
            BaseFragment fragment,
            String userId,
            String selectedBuildingUuid,
            String primaryBuildingUuid,
            String email,
            String mobileKey
    );

    LDClient getLaunchDarkly(BaseFragment fragment);

    void forceSplash(BaseFragment fragment);

}
