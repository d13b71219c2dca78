/*
 * Wires up an UpdatePasswordFragment from AppComponent. create checks the fragment for null but
 * does not store it; only AppComponent is kept. Each inject call builds a fresh presenter from the
 * user info repository and the localized strings provider. It then sets the same base-fragment
 * listeners and providers, each fetched from AppComponent and checked for null.
 */
package com.brilatix.modules.updatepassword.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.updatepassword.presenter.UpdatePasswordPresenter;
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment;

import dagger.internal.Preconditions;

public final class DaggerUpdatePasswordComponent implements UpdatePasswordComponent {
  private final AppComponent appComponent;

  private final DaggerUpdatePasswordComponent updatePasswordComponent = this;

  private DaggerUpdatePasswordComponent(AppComponent appComponentParam,
      UpdatePasswordFragment fragmentParam) {
    this.appComponent = appComponentParam;
  }

  public static UpdatePasswordComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The repository comes first and the localized strings second, the reverse of the update blocker
   * presenter's order. If AppComponent returns null for either, checkNotNullFromComponent throws.
   */
  private UpdatePasswordPresenter updatePasswordPresenter() {
    return new UpdatePasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @Override
  public void inject(UpdatePasswordFragment fragment) {
    injectUpdatePasswordFragment(fragment);
  }

  /**
   * Sets the presenter first, then seven AppComponent dependencies. A null from any of them throws
   * and leaves the earlier injections in place on the fragment.
   */
  private UpdatePasswordFragment injectUpdatePasswordFragment(UpdatePasswordFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, updatePasswordPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements UpdatePasswordComponent.Factory {
    @Override
    public UpdatePasswordComponent create(AppComponent appComponent,
        UpdatePasswordFragment fragment) {
      // A null AppComponent or fragment is rejected here, before construction.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerUpdatePasswordComponent(appComponent, fragment);
    }
  }
}
