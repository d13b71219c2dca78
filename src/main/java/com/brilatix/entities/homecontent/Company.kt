package com.brilatix.entities.homecontent

/**
 * Attachable type of a post that points at a Company; name is the type as the server sends it.
 */
object Company : PostAttachableType("Company")
