package com.brilatix.entities.homecontent

/**
 * Attachable type of a post that points at a NativeLink; name is the type as the server sends it.
 */
object NativeLink : PostAttachableType("NativeLink")
