/*
 * Limits attachable post kinds to two singletons, each with a fixed name.
 */
package com.brilatix.entities.homecontent

sealed class PostAttachableType(val name: String) {

    object EVENT: PostAttachableType("Event")
    object OFFER: PostAttachableType("Offer")

}
