package com.brilatix.entities.homecontent

/**
 * Attachable type of a post that points at a Offer; name is the type as the server sends it.
 */
object Offer : PostAttachableType("Offer")
