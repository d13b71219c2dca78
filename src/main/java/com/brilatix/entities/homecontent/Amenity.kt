package com.brilatix.entities.homecontent

/**
 * Attachable type of a post that points at a Amenity; name is the type as the server sends it.
 */
object Amenity : PostAttachableType("Amenity")
