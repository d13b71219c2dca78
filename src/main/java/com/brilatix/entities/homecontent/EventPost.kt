package com.brilatix.entities.homecontent

/**
 * Attachable type of a post that points at a EventPost; name is the type as the server sends it.
 */
object EventPost : PostAttachableType("EventPost")
