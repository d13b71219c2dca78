/*
 * Fills a RewardFragment's fields from the app-wide graph. factory() returns a Factory whose
 * create rejects null arguments and builds the component around the app component. inject then
 * routes through injectRewardFragment, which sets the presenter and seven shared listeners and
 * providers through the base fragment's member injector. Nothing is cached here, so each inject
 * call builds a fresh RewardPresenter, while the other values come straight from the app component
 * on each call.
 */
package com.brilatix.modules.reward.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.reward.presenter.RewardPresenter;
import com.brilatix.modules.reward.view.RewardFragment;

import dagger.internal.Preconditions;

public final class DaggerRewardComponent implements RewardComponent {
  private final AppComponent appComponent;

  private final DaggerRewardComponent rewardComponent = this;

  private DaggerRewardComponent(AppComponent appComponentParam, RewardFragment fragment) {
    this.appComponent = appComponentParam;
  }

  public static RewardComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new presenter on every call. checkNotNullFromComponent throws a NullPointerException
   * if the app component returns null for the wallet repository or the strings provider.
   */
  private RewardPresenter rewardPresenter() {
    return new RewardPresenter(Preconditions.checkNotNullFromComponent(appComponent.walletRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @Override
  public void inject(RewardFragment fragment) {
    injectRewardFragment(fragment);
  }

  /**
   * Sets eight fields on the given fragment and returns that same instance. The presenter is set
   * first, then each value from the app component, and every value is checked for null before it
   * is set.
   */
  private RewardFragment injectRewardFragment(RewardFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, rewardPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements RewardComponent.Factory {
    @Override
    public RewardComponent create(AppComponent appComponent, RewardFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerRewardComponent(appComponent, fragment);
    }
  }
}
