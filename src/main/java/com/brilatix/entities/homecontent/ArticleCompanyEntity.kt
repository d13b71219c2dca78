/*
 * A company shown with an article; id is the only field that is never null.
 */
package com.brilatix.entities.homecontent

import java.io.Serializable

data class ArticleCompanyEntity(
    val id: Long,
    val name: String?,
    val uuid: String?,
    val statementDescriptor: String?,
    val logoUrl: String?
) : Serializable
