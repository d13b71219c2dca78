/*
 * Minimal navigation contract shared by all screen routers, with one closing action.
 */
package com.brilatix.core.modules.router

/**
 * Navigation side of a screen; each contract's Router adds its own routes. Every router can close
 * its screen (for a fragment, usually by finishing the host activity).
 */
interface BaseRouter {
    fun finish()
}
