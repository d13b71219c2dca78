/*
 * Hosts the main menu for one company. Callers start it with navigate, which packs the company
 * entity and the delivery flag into the intent. On first creation, onCreate unpacks those extras
 * and shows a MainMenuFragment built from them.
 */
package com.brilatix.orderahead.modules.mainmenu.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.orderahead.entities.company.CompanyEntity

class MainMenuActivity : BaseContentActivity() {

    companion object {
        const val COMPANY_ENTITY = "company_entity"
        const val IS_DELIVERY = "isDelivery"

        /**
         * With a null activity nothing is started. The extra keys written here are the same
         * constants onCreate reads back.
         */
        fun navigate(activity: Activity?, entity: CompanyEntity, isDelivery: Boolean) {
            if (activity == null) return
            val intent = Intent(activity, MainMenuActivity::class.java)
            intent.putSerializableExtra(entity, COMPANY_ENTITY)
            intent.putExtra(IS_DELIVERY, isDelivery)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is built only on a fresh start. After recreation, savedInstanceState is
        // non-null and no new fragment is created here. A missing delivery extra reads as false.
        if (savedInstanceState == null) {
            val companyEntity = intent?.extras?.getSerializableExtra(CompanyEntity::class.java, COMPANY_ENTITY)
            val isDelivery = intent?.extras?.getBoolean(IS_DELIVERY) ?: false
            navigateToFragment(MainMenuFragment.newInstance(companyEntity, isDelivery))
        }
    }
}
