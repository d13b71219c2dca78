/*
 * Passes the Context from its provider to UserInfoModule.Companion.provideDataBase and returns the
 * UserInfoDatabase it builds; create() stores the provider, and get() resolves it on each call.
 */
package com.brilatix.app.data.userinfo.di;

import android.content.Context;
import com.brilatix.app.data.userinfo.database.UserInfoDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UserInfoModule.provideDataBase.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class UserInfoModule_Companion_ProvideDataBaseFactory implements Factory<UserInfoDatabase> {
  private final Provider<Context> contextProvider;

  public UserInfoModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoDatabase get() {
    // Each call reaches the module again with the provider's current Context.
    return provideDataBase(contextProvider.get());
  }

  public static UserInfoModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new UserInfoModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  /**
   * Static path for a component that already holds a Context; a null from the module raises
   * NullPointerException instead of being returned.
   */
  public static UserInfoDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(UserInfoModule.Companion.provideDataBase(context));
  }
}
