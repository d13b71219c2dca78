/*
 * Dagger component that injects a CommunityForumPostCommentsFragment from an AppComponent plus a
 * router held per component. The nested Factory checks its arguments and calls the constructor.
 * The constructor stores the AppComponent and runs initialize, which chains the fragment, a router
 * factory and a memoizing DoubleCheck provider. inject builds a fresh presenter from that shared
 * router and four AppComponent services, then sets it and seven more app-wide members on the
 * fragment.
 */
package com.brilatix.modules.communityforumpost.comments.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract;
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter;
import com.brilatix.modules.communityforumpost.comments.router.CommunityForumPostCommentsRouter;
import com.brilatix.modules.communityforumpost.comments.router.CommunityForumPostCommentsRouter_Factory;
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommunityForumPostCommentsComponent implements CommunityForumPostCommentsComponent {
  private final DaggerCommunityForumPostCommentsComponent communityForumPostCommentsComponent = this;

  /**
   * These three providers are set once in initialize and form a chain: the fragment, then the
   * router factory, then the cached router binding.
   */
  private Provider<CommunityForumPostCommentsFragment> fragmentProvider;

  private Provider<CommunityForumPostCommentsRouter> communityForumPostCommentsRouterProvider;

  private Provider<CommunityForumPostCommentsContract.Router> bindRouterProvider;

  private final AppComponent appComponent;

  private DaggerCommunityForumPostCommentsComponent(AppComponent appComponentParam,
      CommunityForumPostCommentsFragment fragmentParam) {
    this.appComponent = appComponentParam;

    // Wires the router providers here so they are ready before inject or the presenter method
    // reads bindRouterProvider.
    initialize(appComponentParam, fragmentParam);
  }

  public static CommunityForumPostCommentsComponent.Factory factory() {
    return new DaggerCommunityForumPostCommentsComponent.Factory();
  }

  private CommunityForumPostCommentsPresenter communityForumPostCommentsPresenter() {
    // bindRouterProvider.get builds the router for the first presenter and returns that same
    // router afterwards, so every presenter from one component shares it. The four AppComponent
    // values must be non-null, or checkNotNullFromComponent throws NullPointerException.
    return new CommunityForumPostCommentsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.embraceEventsListener()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CommunityForumPostCommentsFragment fragmentParam) {
    // Wraps the fragment passed to the factory, so the router is always built from that fragment,
    // even if inject later receives another instance.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // Must follow the line above: the router factory captures fragmentProvider at this point, and
    // it would capture null if the two lines were swapped.
    this.communityForumPostCommentsRouterProvider = CommunityForumPostCommentsRouter_Factory.create(fragmentProvider);
    // DoubleCheck memoizes the router factory, so one router exists per component. The raw
    // Provider cast lets the concrete router provider serve the contract's Router type, which is
    // why unchecked warnings are suppressed.
    this.bindRouterProvider = DoubleCheck.provider((Provider) communityForumPostCommentsRouterProvider);
  }

  @Override
  public void inject(CommunityForumPostCommentsFragment fragment) {
    injectCommunityForumPostCommentsFragment(fragment);
  }

  private CommunityForumPostCommentsFragment injectCommunityForumPostCommentsFragment(
      CommunityForumPostCommentsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, communityForumPostCommentsPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements CommunityForumPostCommentsComponent.Factory {
    @Override
    public CommunityForumPostCommentsComponent create(AppComponent appComponent,
        CommunityForumPostCommentsFragment communityForumPostCommentsFragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(communityForumPostCommentsFragment);
      return new DaggerCommunityForumPostCommentsComponent(appComponent, communityForumPostCommentsFragment);
    }
  }
}
