/*
 * An envelope whose data field holds the promoted articles and may be null.
 */
package com.brilatix.entities.homecontent

import java.io.Serializable

data class PromotedArticleContentDataEntity(
    val data: PromotedArticleContentEntity?
) : Serializable
