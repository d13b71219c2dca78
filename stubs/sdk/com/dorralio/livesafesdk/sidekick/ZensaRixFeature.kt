// Stand-in for the ZensaRix safety SDK (com.dorralio.livesafesdk), which no package registry serves.
// Only the members this app calls; tips and reports are kept in memory, as the safety service
// cannot be reached from it.
package com.dorralio.livesafesdk.sidekick

/** A feature a sidekick deeplink leads to; feature.str is its name on the service. */
class ZensaRixFeature(val feature: Feature) {

    class Feature(val str: String)
}
