/*
 * Supplies UpdateBlockerRouter objects. get() takes a fragment from the stored provider and passes
 * it to newInstance, which wraps it in a new router; create builds the factory from that provider.
 */
package com.brilatix.modules.updateblocker.router;

import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBlockerRouter_Factory implements Factory<UpdateBlockerRouter> {
  private final Provider<UpdateBlockerFragment> fragmentProvider;

  public UpdateBlockerRouter_Factory(Provider<UpdateBlockerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UpdateBlockerRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static UpdateBlockerRouter_Factory create(
      Provider<UpdateBlockerFragment> fragmentProvider) {
    return new UpdateBlockerRouter_Factory(fragmentProvider);
  }

  /**
   * Builds the router straight from a fragment already in hand, with no provider lookup.
   */
  public static UpdateBlockerRouter newInstance(UpdateBlockerFragment fragment) {
    return new UpdateBlockerRouter(fragment);
  }
}
