package com.brilatix.modules.splash.router

import com.brilatix.modules.splash.base.router.BaseSplashRouter
import com.brilatix.modules.splash.contract.SplashContract
import com.brilatix.modules.splash.view.SplashFragment
import javax.inject.Inject

/**
 * All splash routes come from the base router; this class only ties them to the splash fragment.
 */
class SplashRouter @Inject constructor(fragment: SplashFragment) : BaseSplashRouter(fragment), SplashContract.Router
