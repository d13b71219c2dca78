/*
 * Wires the community forum post profile screen: it takes an AppComponent and the profile
 * fragment, builds a router for that fragment and fills the fragment's base-fragment fields.
 * Callers get a Factory from factory(), call create with both objects, then call inject on the
 * fragment. The constructor runs initialize, which chains an InstanceFactory holding the fragment,
 * the router factory and a DoubleCheck cache, so all presenters from one component share one
 * router. Every other dependency is read from the AppComponent at inject time.
 */
package com.brilatix.modules.communityforumpost.profile.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract;
import com.brilatix.modules.communityforumpost.profile.presenter.CommunityForumPostProfilePresenter;
import com.brilatix.modules.communityforumpost.profile.router.CommunityForumPostProfileRouter;
import com.brilatix.modules.communityforumpost.profile.router.CommunityForumPostProfileRouter_Factory;
import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommunityForumPostProfileComponent implements CommunityForumPostProfileComponent {
  /**
   * Source of app-wide dependencies; it is queried anew on every inject rather than cached here.
   */
  private final AppComponent appComponent;

  private final DaggerCommunityForumPostProfileComponent communityForumPostProfileComponent = this;

  private Provider<CommunityForumPostProfileFragment> fragmentProvider;

  private Provider<CommunityForumPostProfileRouter> communityForumPostProfileRouterProvider;

  /**
   * DoubleCheck creates the router on the first get and returns that same instance afterwards,
   * keeping the router bound to the one fragment given at creation.
   */
  private Provider<CommunityForumPostProfileContract.Router> bindRouterProvider;

  private DaggerCommunityForumPostProfileComponent(AppComponent appComponentParam,
      CommunityForumPostProfileFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static CommunityForumPostProfileComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a fresh presenter on each call, and only the router is shared.
   * checkNotNullFromComponent throws if the AppComponent returns null for the strings provider.
   */
  private CommunityForumPostProfilePresenter communityForumPostProfilePresenter() {
    return new CommunityForumPostProfilePresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  /**
   * Order matters: the router factory needs fragmentProvider, and the cache needs the router
   * factory. The raw Provider cast lets the concrete router provider serve as a provider of the
   * contract Router type, which is why unchecked warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CommunityForumPostProfileFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.communityForumPostProfileRouterProvider = CommunityForumPostProfileRouter_Factory.create(fragmentProvider);
    this.bindRouterProvider = DoubleCheck.provider((Provider) communityForumPostProfileRouterProvider);
  }

  @Override
  public void inject(CommunityForumPostProfileFragment fragment) {
    injectCommunityForumPostProfileFragment(fragment);
  }

  /**
   * Sets the presenter and then seven app-wide values through BaseFragment_MembersInjector. Each
   * value must be non-null, or checkNotNullFromComponent throws before the remaining fields are
   * set.
   */
  private CommunityForumPostProfileFragment injectCommunityForumPostProfileFragment(
      CommunityForumPostProfileFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, communityForumPostProfilePresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  /**
   * Rejects a null AppComponent or fragment before the component is built, so initialize never
   * receives null arguments.
   */
  private static final class Factory implements CommunityForumPostProfileComponent.Factory {
    @Override
    public CommunityForumPostProfileComponent create(AppComponent appComponent,
        CommunityForumPostProfileFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCommunityForumPostProfileComponent(appComponent, fragment);
    }
  }
}
