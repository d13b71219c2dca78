/*
 * Wires a PreferencesFragment with its presenter and with the shared services it needs, all drawn
 * from an AppComponent. Callers get a builder from factory(), whose create checks both arguments
 * for null and builds the component; inject then sets the presenter and each base-fragment field
 * through BaseFragment_MembersInjector. Only the AppComponent is kept; the fragment passed to
 * create is checked but not stored, so inject acts on whichever fragment it is given.
 */
package com.brilatix.modules.preferences.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.preferences.presenter.PreferencesPresenter;
import com.brilatix.modules.preferences.view.PreferencesFragment;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerPreferencesComponent implements PreferencesComponent {
  private final AppComponent appComponent;

  private final DaggerPreferencesComponent preferencesComponent = this;

  private DaggerPreferencesComponent(AppComponent appComponentParam,
                                     PreferencesFragment preferencesFragmentParam) {
    this.appComponent = appComponentParam;
  }

  public static PreferencesComponent.Factory factory() {
    return new Factory();
  }

  private PreferencesPresenter preferencesPresenter() {
    // A new presenter is built on each call, so every inject gets its own instance;
    // checkNotNullFromComponent throws if the AppComponent returns null for either dependency.
    return new PreferencesPresenter(Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @Override
  public void inject(PreferencesFragment fragment) {
    injectPreferencesFragment(fragment);
  }

  private PreferencesFragment injectPreferencesFragment(PreferencesFragment instance) {
    // The presenter is set first, then each remaining field from its AppComponent accessor with
    // the same null check, so a null from any accessor stops injection part way with the earlier
    // fields already set.
    BaseFragment_MembersInjector.injectPresenter(instance, preferencesPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements PreferencesComponent.Factory {
    @Override
    public PreferencesComponent create(AppComponent appComponent,
        PreferencesFragment preferencesFragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(preferencesFragment);
      return new DaggerPreferencesComponent(appComponent, preferencesFragment);
    }
  }
}
