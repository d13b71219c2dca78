package com.brilatix.entities.homecontent

/**
 * Attachable type of a post that points at a SecondaryContent; name is the type as the server sends it.
 */
object SecondaryContent : PostAttachableType("SecondaryContent")
