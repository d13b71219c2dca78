/*
 * Dagger module of the article view screen. Its one @Binds method generates no code of its own;
 * Dagger hands out ArticleViewRouter under the contract type.
 */
package com.brilatix.modules.articleview.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.articleview.contract.ArticleViewContract
import com.brilatix.modules.articleview.router.ArticleViewRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class ArticleViewModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: ArticleViewRouter): ArticleViewContract.Router
}
