/*
 * Injects UpdatePasswordResultDialogFragment with just one dependency, the fonts provider from
 * AppComponent. It does this through the dialog's own members injector rather than the
 * base-fragment one, and no presenter is involved. factory() returns a Factory whose create checks
 * both arguments for null and keeps only AppComponent. Each inject call reads fontsProvider from
 * AppComponent again.
 */
package com.brilatix.modules.updatepassword.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment;
import com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUpdatePasswordResultFragmentDialogComponent implements UpdatePasswordResultFragmentDialogComponent {
  private final AppComponent appComponent;

  private final DaggerUpdatePasswordResultFragmentDialogComponent updatePasswordResultFragmentDialogComponent = this;

  private DaggerUpdatePasswordResultFragmentDialogComponent(AppComponent appComponentParam,
      UpdatePasswordResultDialogFragment fragmentParam) {
    this.appComponent = appComponentParam;
  }

  public static UpdatePasswordResultFragmentDialogComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(UpdatePasswordResultDialogFragment fragment) {
    injectUpdatePasswordResultDialogFragment(fragment);
  }

  private UpdatePasswordResultDialogFragment injectUpdatePasswordResultDialogFragment(
      UpdatePasswordResultDialogFragment instance) {
    // checkNotNullFromComponent throws if AppComponent supplies a null fonts provider, so this
    // call never writes null into the dialog.
    UpdatePasswordResultDialogFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    return instance;
  }

  private static final class Factory implements UpdatePasswordResultFragmentDialogComponent.Factory {
    @Override
    public UpdatePasswordResultFragmentDialogComponent create(AppComponent appComponent,
        UpdatePasswordResultDialogFragment fragment) {
      // The fragment must be non-null even though the component never reads it afterwards.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerUpdatePasswordResultFragmentDialogComponent(appComponent, fragment);
    }
  }
}
