/*
 * A single accessor through which dependent components obtain the UserInfoRepository binding.
 */
package com.brilatix.app.data.userinfo.di

import com.brilatix.services.UserInfoRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface UserInfoInjectionsProvider {
    fun userInfoRepository(): UserInfoRepository
}
