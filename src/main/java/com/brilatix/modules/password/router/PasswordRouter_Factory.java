/*
 * Supplies PasswordRouter instances. get() resolves the fragment provider and passes the fragment
 * to newInstance(), which calls the PasswordRouter constructor.
 */
package com.brilatix.modules.password.router;

import com.brilatix.modules.password.view.PasswordFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordRouter_Factory implements Factory<PasswordRouter> {
  private final Provider<PasswordFragment> fragmentProvider;

  public PasswordRouter_Factory(Provider<PasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PasswordRouter get() {
    // Each call fetches the fragment again and returns a new router, because nothing is cached
    // here.
    return newInstance(fragmentProvider.get());
  }

  public static PasswordRouter_Factory create(Provider<PasswordFragment> fragmentProvider) {
    return new PasswordRouter_Factory(fragmentProvider);
  }

  public static PasswordRouter newInstance(PasswordFragment fragment) {
    return new PasswordRouter(fragment);
  }
}
