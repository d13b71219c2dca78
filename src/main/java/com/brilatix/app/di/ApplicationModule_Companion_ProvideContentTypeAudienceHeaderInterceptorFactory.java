/*
 * Supplies the content type and audience header interceptor, which needs no inputs. The factory
 * holds no state, so create() always returns the one instance kept in InstanceHolder. get() only
 * delegates to the static helper that calls the module's companion method.
 */
package com.brilatix.app.di;

import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ApplicationModule.provideContentTypeAudienceHeaderInterceptor.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory implements Factory<ContentTypeAudienceHeaderInterceptor> {
  public ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory() {
  }

  @Override
  public ContentTypeAudienceHeaderInterceptor get() {
    return provideContentTypeAudienceHeaderInterceptor();
  }

  public static ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentTypeAudienceHeaderInterceptor provideContentTypeAudienceHeaderInterceptor() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideContentTypeAudienceHeaderInterceptor());
  }

  /**
   * The holder class is loaded on the first call to create(). The shared factory is therefore
   * built lazily, and the JVM's class initialisation rules make that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory INSTANCE = new ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory();
  }
}
