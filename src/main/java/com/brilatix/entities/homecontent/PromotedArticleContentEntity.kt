/*
 * The list of promoted article items; the list itself may be null.
 */
package com.brilatix.entities.homecontent

import java.io.Serializable

data class PromotedArticleContentEntity(
    val contents: List<CategoryInfoEntity>?
) : Serializable
