/*
 * A Dagger factory that builds MiniAppProxyManagerImpl from four injected Providers. The
 * constructor only stores the Providers. Each get() call asks every Provider for a value at that
 * moment and passes the four values to newInstance, which calls the manager's constructor.
 * create() is the static way to wrap the Providers, and newInstance can also be called directly
 * with objects already in hand. Every method takes its arguments in the same order: repository,
 * proxy info provider, web identify provider, context.
 */
package com.brilatix.miniappsdk.data.api;

import android.content.Context;

import com.brilatix.miniappsdk.builder.MiniAppProxyInfoProvider;
import com.brilatix.miniappsdk.builder.MiniAppWebIdentifyProvider;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiniAppProxyManagerImpl_Factory implements Factory<MiniAppProxyManagerImpl> {
  private final Provider<MiniAppProxyRepository> repositoryProvider;

  private final Provider<MiniAppProxyInfoProvider> proxyInfoProvider;

  private final Provider<MiniAppWebIdentifyProvider> webIdentifyProvider;

  private final Provider<Context> contextProvider;

  public MiniAppProxyManagerImpl_Factory(Provider<MiniAppProxyRepository> repositoryProvider,
      Provider<MiniAppProxyInfoProvider> proxyInfoProvider,
      Provider<MiniAppWebIdentifyProvider> webIdentifyProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.proxyInfoProvider = proxyInfoProvider;
    this.webIdentifyProvider = webIdentifyProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MiniAppProxyManagerImpl get() {
    // Nothing is cached here. Whether repeated get() calls share the same objects depends only on
    // how each Provider is scoped.
    return newInstance(repositoryProvider.get(), proxyInfoProvider.get(), webIdentifyProvider.get(), contextProvider.get());
  }

  public static MiniAppProxyManagerImpl_Factory create(
      Provider<MiniAppProxyRepository> repositoryProvider,
      Provider<MiniAppProxyInfoProvider> proxyInfoProvider,
      Provider<MiniAppWebIdentifyProvider> webIdentifyProvider,
      Provider<Context> contextProvider) {
    return new MiniAppProxyManagerImpl_Factory(repositoryProvider, proxyInfoProvider, webIdentifyProvider, contextProvider);
  }

  public static MiniAppProxyManagerImpl newInstance(MiniAppProxyRepository repository,
      MiniAppProxyInfoProvider proxyInfoProvider, MiniAppWebIdentifyProvider webIdentifyProvider,
      Context context) {
    // Every call returns a new manager.
    return new MiniAppProxyManagerImpl(repository, proxyInfoProvider, webIdentifyProvider, context);
  }
}
