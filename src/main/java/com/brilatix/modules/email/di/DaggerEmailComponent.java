/*
 * Wires the email screen's fragment for Dagger. The nested Factory checks its two arguments and
 * builds the component, whose constructor runs initialize to set up one cached router bound to the
 * given fragment. A call to inject then fills the fragment's base-class fields, starting with a
 * fresh EmailPresenter that gets that cached router plus eight services read from the app
 * component. Every value taken from the app component passes through checkNotNullFromComponent, so
 * a null from it stops injection with a NullPointerException.
 */
package com.brilatix.modules.email.di;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.email.contract.EmailContract;
import com.brilatix.modules.email.presenter.EmailPresenter;
import com.brilatix.modules.email.router.EmailRouter;
import com.brilatix.modules.email.router.EmailRouter_Factory;
import com.brilatix.modules.email.view.EmailFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEmailComponent implements EmailComponent {
  private final DaggerEmailComponent emailComponent;

  private final AppComponent appComponent;

  private Provider<EmailContract.Router> bindRouterProvider;

  private Provider<EmailRouter> emailRouterProvider;

  private Provider<EmailFragment> fragmentProvider;

  /**
   * initialize has to run here, before any inject call, because emailPresenter reads
   * bindRouterProvider, which stays null until initialize sets it.
   */
  private DaggerEmailComponent(AppComponent appComponentParam, EmailFragment fragmentParam) {
    this.emailComponent = this;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static EmailComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each call builds a new presenter. Only the router is shared across calls, through the
   * DoubleCheck provider.
   */
  private EmailPresenter emailPresenter() {
    return new EmailPresenter(bindRouterProvider.get(), checkNotNullFromComponent(appComponent.authRepository()), checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), checkNotNullFromComponent(appComponent.context()), checkNotNullFromComponent(appComponent.localizedStringsProvider()), checkNotNullFromComponent(appComponent.ssoRepository()), checkNotNullFromComponent(appComponent.sharedPreferences()), checkNotNullFromComponent(appComponent.tokenProvider()), checkNotNullFromComponent(appComponent.fontsProvider()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EmailFragment fragmentParam) {
    // InstanceFactory makes the fragment provider always return that one fragment. DoubleCheck
    // then lets the router factory run at most once, so every presenter from this component gets
    // the same router. The raw Provider cast lets the EmailRouter provider be stored as a provider
    // of the contract Router type, which is why the unchecked warning is suppressed.
    this.bindRouterProvider = DoubleCheck.provider((Provider) (emailRouterProvider = EmailRouter_Factory.create(fragmentProvider = InstanceFactory.create(fragmentParam))));
  }

  @Override
  public void inject(EmailFragment emailFragment) {
    injectEmailFragment(emailFragment);
  }

  /**
   * The presenter is built and set first, then the remaining app-wide services; the method returns
   * the same fragment it was given.
   */
  private EmailFragment injectEmailFragment(EmailFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, emailPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements EmailComponent.Factory {
    @Override
    public EmailComponent create(AppComponent appComponent, EmailFragment fragment) {
      // Null arguments are rejected here with a NullPointerException, before any wiring starts.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerEmailComponent(appComponent, fragment);
    }
  }
}
