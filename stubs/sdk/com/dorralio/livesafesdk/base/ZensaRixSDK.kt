// Stand-in for the ZensaRix safety SDK (com.dorralio.livesafesdk), which no package registry serves.
// Only the members this app calls; tips and reports are kept in memory, as the safety service
// cannot be reached from it.
package com.dorralio.livesafesdk.base

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.dorralio.livesafesdk.auth.ZensaRixAuth
import com.dorralio.livesafesdk.tip.EmergencyCall
import com.dorralio.livesafesdk.tip.Tip
import com.dorralio.livesafesdk.tip.TipType
import java.util.Date

/**
 * Entry point of the SDK. The session, organization, registered user and tips live in memory for
 * the life of the process. Calls open the phone's dialer. Answers arrive on the main thread.
 */
class ZensaRixSDK private constructor(
    private val context: Context,
    private val auth: ZensaRixAuth
) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val tipTypeTable = TipTypeTable.init(context)
    private val tips = mutableListOf<Tip>()
    private var sessionStarted = false

    var organizationId: Int? = null
        private set

    /** The selected organization, with the tip types a user can report (none before one is set). */
    val organization: ZensaRixOrganization
        get() = ZensaRixOrganization(organizationId, if (organizationId != null) tipTypeTable.reportable() else emptyList())

    var user: ZensaRixUser? = null
        private set

    val isSessionStarted: Boolean
        get() = sessionStarted

    /** Starts a session with the SDK key and secret; both must be given. */
    fun startSession(success: () -> Unit, failure: (Throwable) -> Unit, options: Any?) {
        mainHandler.post {
            if (auth.isComplete) {
                sessionStarted = true
                success()
            } else {
                failure(IllegalStateException("ZensaRix key and secret are required"))
            }
        }
    }

    /** Selects the organization the user reports to; the success callback gets the organization. */
    fun setOrganization(id: Int, success: (Any?) -> Unit, failure: (Throwable) -> Unit) {
        mainHandler.post {
            if (!sessionStarted) {
                failure(IllegalStateException("No ZensaRix session"))
            } else {
                organizationId = id
                success(organization)
            }
        }
    }

    /** Keeps the user registered on this device. */
    fun registerUser(user: ZensaRixUser) {
        this.user = user
    }

    /**
     * Opens the dialer with the call's number. A tracked call is kept as a tip of the call's
     * tip type, with the message as its description.
     */
    fun makeCall(call: EmergencyCall, success: () -> Unit, failure: (Throwable) -> Unit) {
        val number = call.number
        if (number.isNullOrBlank()) {
            mainHandler.post { failure(IllegalArgumentException("No phone number to call")) }
            return
        }
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            mainHandler.post { failure(e) }
            return
        }
        if (call.track) {
            val type: TipType = tipTypeTable.get(call.tipTypeId ?: 0)
            synchronized(tips) {
                tips.add(Tip(type, listOfNotNull(call.message, number).joinToString(" "), Date(), tips.size + 1))
            }
        }
        mainHandler.post { success() }
    }

    /**
     * Sends a tip of this type to the selected organization; it is then among the tips. Needs an
     * organization and a description.
     */
    fun submitTip(type: TipType, description: String, success: (Tip) -> Unit, failure: (Throwable) -> Unit) {
        val tip = when {
            organizationId == null -> null
            description.isBlank() -> null
            else -> synchronized(tips) {
                Tip(type, description.trim(), Date(), tips.size + 1).also { tips.add(it) }
            }
        }
        mainHandler.post {
            when {
                tip != null -> success(tip)
                organizationId == null -> failure(IllegalStateException("No organization selected"))
                else -> failure(IllegalArgumentException("The tip has no description"))
            }
        }
    }

    /** The tips made on this device, newest first. */
    fun getTips(callback: (List<Tip>) -> Unit) {
        val copy = synchronized(tips) { tips.sortedByDescending { it.dateCreated } }
        mainHandler.post { callback(copy) }
    }

    companion object {
        @Volatile
        private var instance: ZensaRixSDK? = null

        /**
         * Creates the SDK; a later call of the same application with the same key keeps the
         * existing state (another application instance is a new process, which starts afresh).
         */
        @JvmStatic
        fun create(context: Context, auth: ZensaRixAuth): ZensaRixSDK = synchronized(this) {
            val current = instance
            if (current != null && current.auth == auth && current.context === context.applicationContext) {
                current
            } else {
                ZensaRixSDK(context.applicationContext, auth).also { instance = it }
            }
        }

        /** The created SDK; throws when create was not called. */
        @JvmStatic
        fun getInstance(): ZensaRixSDK =
            instance ?: throw IllegalStateException("ZensaRixSDK.create was not called")
    }
}
