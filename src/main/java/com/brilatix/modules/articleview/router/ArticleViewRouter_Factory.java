/*
 * Supplies ArticleViewRouter objects by reading one fragment from its provider on each get and
 * wrapping it in a new router. DaggerArticleViewComponent gives it an instance provider and caches
 * its output with DoubleCheck, so that component makes only one router.
 */
package com.brilatix.modules.articleview.router;

import com.brilatix.modules.articleview.view.ArticleViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleViewRouter_Factory implements Factory<ArticleViewRouter> {
  private final Provider<ArticleViewFragment> fragmentProvider;

  public ArticleViewRouter_Factory(Provider<ArticleViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ArticleViewRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static ArticleViewRouter_Factory create(
      Provider<ArticleViewFragment> fragmentProvider) {
    return new ArticleViewRouter_Factory(fragmentProvider);
  }

  public static ArticleViewRouter newInstance(ArticleViewFragment fragment) {
    return new ArticleViewRouter(fragment);
  }
}
