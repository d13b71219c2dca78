/*
 * Builds CreatePasswordRouter objects for Dagger: get pulls a CreatePasswordFragment from the
 * stored provider and passes it to newInstance, which calls the router's constructor, while create
 * and newInstance are static entry points for callers holding a provider or a ready fragment.
 */
package com.brilatix.modules.signup.password.router;

import com.brilatix.modules.signup.password.view.CreatePasswordFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePasswordRouter_Factory implements Factory<CreatePasswordRouter> {
  private final Provider<CreatePasswordFragment> fragmentProvider;

  public CreatePasswordRouter_Factory(Provider<CreatePasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreatePasswordRouter get() {
    // Each call builds a new router, and nothing is cached here.
    return newInstance(fragmentProvider.get());
  }

  public static CreatePasswordRouter_Factory create(
      Provider<CreatePasswordFragment> fragmentProvider) {
    return new CreatePasswordRouter_Factory(fragmentProvider);
  }

  public static CreatePasswordRouter newInstance(CreatePasswordFragment fragment) {
    return new CreatePasswordRouter(fragment);
  }
}
