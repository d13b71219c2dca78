/*
 * Supplies RewardPresenter instances from two providers. get() reads the wallet repository and the
 * localized-strings provider on every call and passes them, in that order, to newInstance, which
 * calls the constructor. Because this factory stores no result, every get() yields a separate
 * presenter.
 */
package com.brilatix.modules.reward.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardPresenter_Factory implements Factory<RewardPresenter> {
  private final Provider<WalletRepository> repositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public RewardPresenter_Factory(Provider<WalletRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public RewardPresenter get() {
    return newInstance(repositoryProvider.get(), localizationProvider.get());
  }

  public static RewardPresenter_Factory create(Provider<WalletRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new RewardPresenter_Factory(repositoryProvider, localizationProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers. The argument order
   * mirrors the constructor's.
   */
  public static RewardPresenter newInstance(WalletRepository repository,
      LocalizedStringsProvider localizationProvider) {
    return new RewardPresenter(repository, localizationProvider);
  }
}
