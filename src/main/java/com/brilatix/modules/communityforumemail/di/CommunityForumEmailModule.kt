/*
 * Dagger module of the forum e-mail screen. Its binding carries no scope annotation, unlike the
 * router bindings of the other screens.
 */
package com.brilatix.modules.communityforumemail.di

import com.brilatix.modules.communityforumemail.contract.CommunityForumEmailContract
import com.brilatix.modules.communityforumemail.presenter.CommunityForumEmailPresenter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's presenter to its contract type. The screen has no router.
 */
@Module
abstract class CommunityForumEmailModule {

    @Binds
    abstract fun bindPresenter(presenterImpl: CommunityForumEmailPresenter): CommunityForumEmailContract.Presenter
}
