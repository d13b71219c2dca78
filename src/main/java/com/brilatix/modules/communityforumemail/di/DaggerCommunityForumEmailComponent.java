/*
 * Dagger component that fills a CommunityForumEmailFragment's injected members from an
 * AppComponent. The nested Factory checks its two arguments and builds the component, which keeps
 * only the AppComponent. inject then builds a presenter from the app's forum repository and
 * localized strings. It sets that presenter, along with seven app-wide services, on the fragment
 * through BaseFragment_MembersInjector.
 */
package com.brilatix.modules.communityforumemail.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforumemail.presenter.CommunityForumEmailPresenter;
import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment;

import dagger.internal.Preconditions;

public final class DaggerCommunityForumEmailComponent implements CommunityForumEmailComponent {
  private final DaggerCommunityForumEmailComponent communityForumEmailComponent = this;

  private final AppComponent appComponent;

  /**
   * The fragment argument is accepted but not stored, because the methods below only need the
   * AppComponent.
   */
  private DaggerCommunityForumEmailComponent(AppComponent appComponentParam,
      CommunityForumEmailFragment fragmentParam) {
    this.appComponent = appComponentParam;
  }

  public static CommunityForumEmailComponent.Factory factory() {
    return new DaggerCommunityForumEmailComponent.Factory();
  }

  /**
   * Returns a new presenter on every call, so each inject gives the fragment its own instance.
   * checkNotNullFromComponent throws NullPointerException if the AppComponent returns null for
   * either dependency.
   */
  private CommunityForumEmailPresenter communityForumEmailPresenter() {
    return new CommunityForumEmailPresenter(Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @Override
  public void inject(CommunityForumEmailFragment fragment) {
    injectCommunityForumEmailFragment(fragment);
  }

  private CommunityForumEmailFragment injectCommunityForumEmailFragment(
      CommunityForumEmailFragment instance) {
    // The presenter is set first. Each later line copies one AppComponent service onto the
    // fragment. A null service throws NullPointerException and leaves the members set before it in
    // place.
    BaseFragment_MembersInjector.injectPresenter(instance, communityForumEmailPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements CommunityForumEmailComponent.Factory {
    @Override
    public CommunityForumEmailComponent create(AppComponent appComponent,
        CommunityForumEmailFragment communityForumEmailFragment) {
      // Both arguments must be non-null; a null throws NullPointerException before any component
      // is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(communityForumEmailFragment);
      return new DaggerCommunityForumEmailComponent(appComponent, communityForumEmailFragment);
    }
  }
}
