/*
 * Top-level const vals, so they can serve as annotation arguments; each string must stay distinct,
 * since SQLite rejects two columns with one name.
 */
package com.brilatix.app.data.userinfo.database.entities

/**
 * Column names of the permission table. The embedded permission role gets its own prefixed names
 * so they do not clash with the permission's own id and role id.
 */
const val ID = "id"
const val ROLE_ID = "role_id"
const val PERMISSION_ROLE_PERMISSION_ID = "permission_role_permission_id"
const val PERMISSION_ROLE_ROLE_ID = "permission_role_role_id"
const val PERMISSION_ROLE_ROLE_PERMISSION_ID = "permission_role_role_permission_id"
