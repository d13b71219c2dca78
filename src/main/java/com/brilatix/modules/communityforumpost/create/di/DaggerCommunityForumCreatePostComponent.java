/*
 * Dagger component that wires one CommunityForumCreatePostFragment to its presenter, its router
 * and app-wide services taken from AppComponent. The factory checks both inputs for null and
 * builds the component. The constructor then runs initialize, which sets up a provider chain: the
 * given fragment, a router built from it, and a memoizing wrapper so one router is shared. inject
 * fills the fragment's base-class fields, creating a new presenter that uses that shared router
 * plus repositories and providers read from AppComponent.
 */
package com.brilatix.modules.communityforumpost.create.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract;
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter;
import com.brilatix.modules.communityforumpost.create.router.CommunityForumCreatePostRouter;
import com.brilatix.modules.communityforumpost.create.router.CommunityForumCreatePostRouter_Factory;
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommunityForumCreatePostComponent implements CommunityForumCreatePostComponent {
  private final DaggerCommunityForumCreatePostComponent communityForumCreatePostComponent = this;

  private Provider<CommunityForumCreatePostFragment> fragmentProvider;

  private Provider<CommunityForumCreatePostRouter> communityForumCreatePostRouterProvider;

  /**
   * Caches the router after its first get(), so repeated injections into this component reuse one
   * router bound to the same fragment.
   */
  private Provider<CommunityForumCreatePostContract.Router> bindRouterProvider;

  private final AppComponent appComponent;

  private DaggerCommunityForumCreatePostComponent(AppComponent appComponentParam,
      CommunityForumCreatePostFragment fragmentParam) {
    this.appComponent = appComponentParam;
    // Must run in the constructor so that bindRouterProvider is set before inject or the presenter
    // method can read it.
    initialize(appComponentParam, fragmentParam);
  }

  public static CommunityForumCreatePostComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new presenter on each call. Each AppComponent accessor passes through
   * checkNotNullFromComponent, which throws NullPointerException if that accessor returns null.
   */
  private CommunityForumCreatePostPresenter communityForumCreatePostPresenter() {
    return new CommunityForumCreatePostPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CommunityForumCreatePostFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.communityForumCreatePostRouterProvider = CommunityForumCreatePostRouter_Factory.create(fragmentProvider);
    // The raw cast lets the provider of the concrete router serve as the contract Router type the
    // presenter takes, because generic providers are not covariant. This cast is the reason for
    // the unchecked warning suppression.
    this.bindRouterProvider = DoubleCheck.provider((Provider) communityForumCreatePostRouterProvider);
  }

  @Override
  public void inject(CommunityForumCreatePostFragment fragment) {
    injectCommunityForumCreatePostFragment(fragment);
  }

  private CommunityForumCreatePostFragment injectCommunityForumCreatePostFragment(
      CommunityForumCreatePostFragment instance) {
    // The presenter is injected first because it is the only value built inside this component.
    // The remaining calls copy services straight from AppComponent.
    BaseFragment_MembersInjector.injectPresenter(instance, communityForumCreatePostPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements CommunityForumCreatePostComponent.Factory {
    @Override
    public CommunityForumCreatePostComponent create(AppComponent appComponent,
        CommunityForumCreatePostFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCommunityForumCreatePostComponent(appComponent, fragment);
    }
  }
}
