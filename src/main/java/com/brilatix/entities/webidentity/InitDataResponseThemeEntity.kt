/*
 * Holds two mutable theme values and copies them unchanged into the data-layer
 * InitDataResponseTheme through toDataEntity.
 */
package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.InitDataResponseTheme

import java.io.Serializable

data class InitDataResponseThemeEntity(
   var primary1: String?,
   var primary2: String?
) : Serializable {

    fun toDataEntity() =
            InitDataResponseTheme(
                    primary1 = primary1,
                    primary2 = primary2
            )
}
