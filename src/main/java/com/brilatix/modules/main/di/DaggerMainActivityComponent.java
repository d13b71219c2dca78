/*
 * Component for MainActivity: its factory rejects null arguments, and its inject call sets nothing
 * on the activity. The component holds no state beyond itself.
 */
package com.brilatix.modules.main.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.main.view.MainActivity;

import dagger.internal.Preconditions;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  private final DaggerMainActivityComponent mainActivityComponent = this;

  private DaggerMainActivityComponent(AppComponent appComponentParam,
      MainActivity fragmentParam) {

  }

  public static MainActivityComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(MainActivity fragment) {
  }

  private static final class Factory implements MainActivityComponent.Factory {
    @Override
    public MainActivityComponent create(AppComponent appComponent, MainActivity fragment) {
      // Both checks throw NullPointerException on a null argument, before the component is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerMainActivityComponent(appComponent, fragment);
    }
  }
}
