/*
 * Creates a CreateAccountRouter bound to the fragment from a provider. The account component wraps
 * this factory in a memoizing provider, so there it runs once per component.
 */
package com.brilatix.modules.signup.account.router;

import com.brilatix.modules.signup.account.view.CreateAccountFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountRouter_Factory implements Factory<CreateAccountRouter> {
  private final Provider<CreateAccountFragment> fragmentProvider;

  public CreateAccountRouter_Factory(Provider<CreateAccountFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreateAccountRouter get() {
    // Without outside memoizing, each get() asks the provider again and returns a new router.
    return newInstance(fragmentProvider.get());
  }

  public static CreateAccountRouter_Factory create(
      Provider<CreateAccountFragment> fragmentProvider) {
    return new CreateAccountRouter_Factory(fragmentProvider);
  }

  public static CreateAccountRouter newInstance(CreateAccountFragment fragment) {
    return new CreateAccountRouter(fragment);
  }
}
