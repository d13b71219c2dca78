/*
 * An envelope holding one post under data, which may be null.
 */
package com.brilatix.entities.homecontent

import java.io.Serializable

data class PostEntity(
    val data: PostDataEntity?
) : Serializable
