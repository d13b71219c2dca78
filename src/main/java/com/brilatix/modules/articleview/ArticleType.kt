/*
 * Three article kinds whose typeName values are all lowercase, so they can be matched against
 * lowercased item types directly.
 */
package com.brilatix.modules.articleview

/**
 * Kinds of article the article view can show. typeName is the type string of a home-content item
 * as the server sends it, so it is compared with (lowercased) item types.
 */
enum class ArticleType(val typeName: String) {
    POST("post"),
    EVENT_POST("event_post"),
    OFFER("offer")
}
