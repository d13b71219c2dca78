/*
 * Dagger component that supplies a CommunityForumPostFragment with its presenter and with shared
 * services from AppComponent. Factory.create rejects a null AppComponent or fragment. The
 * constructor then keeps the AppComponent and calls initialize, which wraps the fragment in a
 * provider, feeds it to the router factory and memoizes the result. inject delegates to a helper
 * that builds a presenter around the memoized router and the forum, user info and strings
 * services, then sets the remaining base fragment fields from AppComponent.
 */
package com.brilatix.modules.communityforumpost.details.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract;
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumPostPresenter;
import com.brilatix.modules.communityforumpost.details.router.CommunityForumPostRouter;
import com.brilatix.modules.communityforumpost.details.router.CommunityForumPostRouter_Factory;
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommunityForumPostComponent implements CommunityForumPostComponent {
  private final DaggerCommunityForumPostComponent communityForumPostComponent = this;

  private Provider<CommunityForumPostFragment> fragmentProvider;

  private Provider<CommunityForumPostRouter> communityForumPostRouterProvider;

  /**
   * Holds the same router instance for the component's lifetime: DoubleCheck creates it on the
   * first get() and returns it afterwards, also across threads.
   */
  private Provider<CommunityForumPostContract.Router> bindRouterProvider;

  private final AppComponent appComponent;

  private DaggerCommunityForumPostComponent(AppComponent appComponentParam,
      CommunityForumPostFragment fragmentParam) {
    this.appComponent = appComponentParam;
    // initialize depends only on the fragment. appComponent is read later, at injection time, not
    // during setup.
    initialize(appComponentParam, fragmentParam);
  }

  public static CommunityForumPostComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Not cached: each inject call gets a separate presenter, though all of them share the one
   * router held by bindRouterProvider.
   */
  private CommunityForumPostPresenter communityForumPostPresenter() {
    return new CommunityForumPostPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CommunityForumPostFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.communityForumPostRouterProvider = CommunityForumPostRouter_Factory.create(fragmentProvider);
    // The cast drops the generic type so the concrete router provider can be stored as a contract
    // Router provider, which Java generics would otherwise reject.
    this.bindRouterProvider = DoubleCheck.provider((Provider) communityForumPostRouterProvider);
  }

  @Override
  public void inject(CommunityForumPostFragment fragment) {
    injectCommunityForumPostFragment(fragment);
  }

  private CommunityForumPostFragment injectCommunityForumPostFragment(
      CommunityForumPostFragment instance) {
    // Each AppComponent value passes through checkNotNullFromComponent, which throws
    // NullPointerException if the app component returns null. A missing binding therefore fails
    // here instead of later inside the fragment.
    BaseFragment_MembersInjector.injectPresenter(instance, communityForumPostPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements CommunityForumPostComponent.Factory {
    @Override
    public CommunityForumPostComponent create(AppComponent appComponent,
        CommunityForumPostFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCommunityForumPostComponent(appComponent, fragment);
    }
  }
}
