package com.brilatix.entities.homecontent

/**
 * Attachable type of a post that points at a OfficeCapacity; name is the type as the server sends it.
 */
object OfficeCapacity : PostAttachableType("OfficeCapacity")
