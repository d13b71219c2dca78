/*
 * Supplies ContactUsFlowListenerImpl objects from a Context. get() pulls a Context from the stored
 * provider and hands it to newInstance, which calls the constructor. The factory caches nothing,
 * so each get() yields a new listener.
 */
package com.brilatix.app.di.info;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsFlowListenerImpl_Factory implements Factory<ContactUsFlowListenerImpl> {
  private final Provider<Context> contextProvider;

  public ContactUsFlowListenerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactUsFlowListenerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ContactUsFlowListenerImpl_Factory create(Provider<Context> contextProvider) {
    return new ContactUsFlowListenerImpl_Factory(contextProvider);
  }

  public static ContactUsFlowListenerImpl newInstance(Context context) {
    return new ContactUsFlowListenerImpl(context);
  }
}
