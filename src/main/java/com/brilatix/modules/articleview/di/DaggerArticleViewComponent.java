/*
 * Builds an ArticleViewComponent for one fragment and injects that fragment. The Factory checks
 * both arguments and constructs the component, whose constructor chains the fragment into an
 * ArticleViewRouter provider and then a memoized Router binding. Each inject builds a new
 * ArticleViewPresenter from that router and eight AppComponent services. It then sets the
 * presenter and seven app-wide objects into the fragment through BaseFragment_MembersInjector.
 */
package com.brilatix.modules.articleview.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.articleview.contract.ArticleViewContract;
import com.brilatix.modules.articleview.presenter.ArticleViewPresenter;
import com.brilatix.modules.articleview.router.ArticleViewRouter;
import com.brilatix.modules.articleview.router.ArticleViewRouter_Factory;
import com.brilatix.modules.articleview.view.ArticleViewFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerArticleViewComponent implements ArticleViewComponent {
  private final DaggerArticleViewComponent articleViewComponent = this;

  private Provider<ArticleViewFragment> fragmentProvider;

  private Provider<ArticleViewRouter> articleViewRouterProvider;

  private Provider<ArticleViewContract.Router> bindRouterProvider;

  /**
   * Kept so that each inject reads its services from the parent at that moment, not once at
   * construction.
   */
  private final AppComponent appComponent;

  private DaggerArticleViewComponent(AppComponent appComponentParam, 
      ArticleViewFragment fragmentParam) {
    this.appComponent = appComponentParam;

      // initialize must run before inject, since the three provider fields stay null until it
      // returns.
      initialize(appComponentParam,fragmentParam);
  }

  public static ArticleViewComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Every call reads each AppComponent service anew. checkNotNullFromComponent throws if the
   * parent returns null, so a missing binding fails during injection rather than later inside the
   * presenter.
   */
  private ArticleViewPresenter articleViewPresenter() {
    return new ArticleViewPresenter(bindRouterProvider.get(), 
        Preconditions.checkNotNullFromComponent(appComponent.postsRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.offersRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.eventsRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()),
        Preconditions.checkNotNullFromComponent(appComponent.trackRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()),
        Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam
      , final ArticleViewFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.articleViewRouterProvider = ArticleViewRouter_Factory.create(fragmentProvider);
    // DoubleCheck keeps the first router it creates, so every presenter built by this component
    // shares one ArticleViewRouter tied to the single fragment passed in. The raw cast only widens
    // the concrete router type to the contract interface.
    this.bindRouterProvider = DoubleCheck.provider((Provider) articleViewRouterProvider);

  }

  @Override
  public void inject(ArticleViewFragment articleViewFragment) {
    injectArticleViewFragment(articleViewFragment);
  }

  private ArticleViewFragment injectArticleViewFragment(ArticleViewFragment instance) {
    // A new presenter is built on each inject, so injecting the same fragment twice replaces its
    // presenter with another instance that shares the same router.
    BaseFragment_MembersInjector.injectPresenter(instance, articleViewPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements ArticleViewComponent.Factory {
    @Override
    public ArticleViewComponent create(AppComponent appComponentParam, 
        ArticleViewFragment fragmentParam) {
      // Both arguments are checked here so that a null fails at creation, not later inside
      // initialize or inject.
      Preconditions.checkNotNull(appComponentParam);
      Preconditions.checkNotNull(fragmentParam);
      return new DaggerArticleViewComponent(appComponentParam, fragmentParam);
    }
  }
}
