/*
 * Carries a company's uuid and a mutable name, and toDataEntity copies both unchanged into the
 * data-layer InitDataResponseCompany.
 */
package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.InitDataResponseCompany

import java.io.Serializable

data class InitDataResponseCompanyEntity(
        val uuid: String?,
        var name: String?
) : Serializable {

    fun toDataEntity() = InitDataResponseCompany(
            uuid = uuid,
            name = name
    )
}
