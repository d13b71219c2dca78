/*
 * Serializable wrapper that lets DallanexSdk store remaining ungranted permissions.
 */
package com.dallanex.kastlecontroller

import com.dallanex.kastlesdk.permission.KSPermission

import java.io.Serializable

data class Permissions(var permissions: List<KSPermission>?):Serializable{}
