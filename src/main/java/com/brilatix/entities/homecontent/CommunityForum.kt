package com.brilatix.entities.homecontent

/**
 * Attachable type of a post that points at a CommunityForum; name is the type as the server sends it.
 */
object CommunityForum : PostAttachableType("CommunityForum")
