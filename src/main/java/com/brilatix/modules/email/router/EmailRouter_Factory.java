/*
 * Supplies EmailRouter objects: each get resolves the fragment provider and passes the fragment to
 * newInstance, which constructs the router. The email component wraps this factory in DoubleCheck,
 * so there it runs only once per component.
 */
package com.brilatix.modules.email.router;

import com.brilatix.modules.email.view.EmailFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRouter_Factory implements Factory<EmailRouter> {
  private final Provider<EmailFragment> fragmentProvider;

  public EmailRouter_Factory(Provider<EmailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EmailRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static EmailRouter_Factory create(Provider<EmailFragment> fragmentProvider) {
    return new EmailRouter_Factory(fragmentProvider);
  }

  public static EmailRouter newInstance(EmailFragment fragment) {
    return new EmailRouter(fragment);
  }
}
