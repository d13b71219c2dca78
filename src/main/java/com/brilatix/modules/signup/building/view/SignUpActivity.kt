/*
 * Chooses the first sign-up screen from the values that navigate passes in. With exactly one
 * building, it builds the account request itself and opens CreateAccountFragment; with any other
 * count, it hands the building list to SelectBuildingFragment. navigate packs the email, guest
 * flag, SSO flag, optional user info and buildings into Intent extras. onCreate reads them back
 * under the same companion keys. Both fragments also receive a first step and a total step count
 * that depend on the flow.
 */
package com.brilatix.modules.signup.building.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.signup.account.view.CreateAccountFragment

class SignUpActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation; when saved state is present, no start fragment is
        // built here.
        if (savedInstanceState == null) {
            val buildings = intent.getParcelableArrayListExtra<SignupBuildingEntity>(BUILDINGS)
            // Without a buildings extra (navigate got a null list), no fragment is opened. An
            // empty list has size 0, so it goes to SelectBuildingFragment.
            buildings?.let {
                val email = intent.getStringExtra(EMAIL).orEmpty()
                val guest = intent.getBooleanExtra(GUEST, false)
                val fromSso = intent.getBooleanExtra(FROM_SSO, false)
                val userInfo: UserInfoEntity? = intent.getSerializableExtra(USER_INFO_ENTITY) as UserInfoEntity?

                val fragment =
                    if (buildings.size == SINGLE_BUILDING) {
                        val accountInfo = SignUpEntity(
                            email = email,
                            buildingUuid = buildings.first().uuid,
                            // 2 for guest accounts, 1 otherwise
                            userTypeId = if (guest) 2 else 1,
                            firstName = userInfo?.firstName,
                            lastName = userInfo?.lastName
                        )
                        // Step counts for one building are 3 for SSO and 4 for regular sign-up,
                        // both starting at step 1. With several buildings the totals are 4 and 5,
                        // each one higher. fromSso picks which count is used.
                        CreateAccountFragment.newInstance(
                            accountInfo,
                            fromSso,
                            SSO_REGISTRATION_FIRST_STEP,
                            fromSso.getIfOrElse(SSO_REGISTRATION_SINGLE_BUILDING_STEPS_COUNT, REGULAR_REGISTRATION_SINGLE_BUILDING_STEPS_COUNT)
                        )
                    } else {
                        SelectBuildingFragment.newInstance(
                            email, buildings.toList(), guest, fromSso, userInfo, SSO_REGISTRATION_FIRST_STEP,
                            fromSso.getIfOrElse(SSO_REGISTRATION_MULTIPLE_BUILDINGS_STEPS_COUNT, REGULAR_REGISTRATION_MULTIPLE_BUILDINGS_STEPS_COUNT)
                        )
                    }

                navigateToFragment(fragment)
            }
        }
    }

    companion object {
        const val BUILDINGS = "buildings"
        const val EMAIL = "email"
        const val GUEST = "guest"
        const val FROM_SSO = "from_sso"
        const val USER_INFO_ENTITY = "user_info_entity"
        const val REGISTRATION_TOTAL_STEPS = "registration_total_steps"
        const val REGISTRATION_CURRENT_STEP = "registration_current_step"

        private const val SINGLE_BUILDING = 1
        private const val SSO_REGISTRATION_SINGLE_BUILDING_STEPS_COUNT = 3
        private const val SSO_REGISTRATION_MULTIPLE_BUILDINGS_STEPS_COUNT = 4
        private const val SSO_REGISTRATION_FIRST_STEP = 1
        private const val REGULAR_REGISTRATION_SINGLE_BUILDING_STEPS_COUNT = 4
        private const val REGULAR_REGISTRATION_MULTIPLE_BUILDINGS_STEPS_COUNT = 5

        fun navigate(
            activity: Activity?,
            email: String,
            buildingsList: List<SignupBuildingEntity>?,
            guest: Boolean,
            fromSso: Boolean = false,
            userInfoEntity: UserInfoEntity? = null
        ) {
            // Does nothing when activity is null.
            activity?.apply {
                val intent = Intent(this, SignUpActivity::class.java)
                buildingsList?.let {
                    // The list is copied into an ArrayList because putParcelableArrayListExtra
                    // accepts only that type.
                    intent.putParcelableArrayListExtra(BUILDINGS, arrayListOf<SignupBuildingEntity>().apply { addAll(it) })
                }
                intent.putExtra(EMAIL, email)
                intent.putExtra(GUEST, guest)
                intent.putExtra(FROM_SSO, fromSso)
                intent.putExtra(USER_INFO_ENTITY, userInfoEntity)
                startActivity(intent)
            }
        }
    }
}
