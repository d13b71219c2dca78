/*
 * Converts each resolver to its data form inside Execution; a null list stays null rather than
 * empty.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Execution
import java.io.Serializable

data class ExecutionEntity(
        val resolvers: List<ResolverEntity>?
) : Serializable {

    fun toDataEntity() = Execution(
            resolvers?.map { it.toDataEntity() }
    )

}
