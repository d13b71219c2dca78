/*
 * Groups the header, title and body fonts; any of them may be absent.
 */
package com.brilatix.entities.theme

import java.io.Serializable

data class FontsHolderEntity(
    val header: FontEntity?,
    val title: FontEntity?,
    val body: FontEntity?
) : Serializable
