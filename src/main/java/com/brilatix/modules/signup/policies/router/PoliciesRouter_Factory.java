/*
 * Builds PoliciesRouter objects for Dagger: get takes a PoliciesFragment from the stored provider
 * and passes it to newInstance, which calls the router's constructor, so each call yields a new
 * router.
 */
package com.brilatix.modules.signup.policies.router;

import com.brilatix.modules.signup.policies.view.PoliciesFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoliciesRouter_Factory implements Factory<PoliciesRouter> {
  private final Provider<PoliciesFragment> fragmentProvider;

  public PoliciesRouter_Factory(Provider<PoliciesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PoliciesRouter get() {
    // DaggerPoliciesComponent wraps this factory in DoubleCheck so only one router is built there.
    return newInstance(fragmentProvider.get());
  }

  public static PoliciesRouter_Factory create(Provider<PoliciesFragment> fragmentProvider) {
    return new PoliciesRouter_Factory(fragmentProvider);
  }

  public static PoliciesRouter newInstance(PoliciesFragment fragment) {
    return new PoliciesRouter(fragment);
  }
}
