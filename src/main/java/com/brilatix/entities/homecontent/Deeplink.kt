package com.brilatix.entities.homecontent

/**
 * Attachable type of a post that points at a Deeplink; name is the type as the server sends it.
 */
object Deeplink : PostAttachableType("Deeplink")
