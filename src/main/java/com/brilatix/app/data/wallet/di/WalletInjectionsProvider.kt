/*
 * Declares the wallet repository accessor that dependent components call on this graph.
 */
package com.brilatix.app.data.wallet.di

import com.brilatix.services.WalletRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface WalletInjectionsProvider {
    fun walletRepository(): WalletRepository
}
