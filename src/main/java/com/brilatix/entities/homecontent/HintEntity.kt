/*
 * Carries a nullable maximum age and path list, copied unchanged into the data-layer Hint.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Hint
import java.io.Serializable

data class HintEntity(
        val maxAge: Int?,
        val path: List<String>?
) : Serializable{

    fun toDataEntity() = Hint(
            maxAge,
            path
    )

}
