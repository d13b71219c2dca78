package com.brilatix.entities.homecontent

/**
 * Attachable type of a post that points at a Service; name is the type as the server sends it.
 */
object Service : PostAttachableType("Service")
