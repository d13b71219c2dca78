/*
 * Takes no arguments and streams the wallet as an Observable of Resource-wrapped WalletDataEntity
 * values.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.wallet.WalletDataEntity

import io.reactivex.Observable

interface WalletRepository {
    fun loadWallet(): Observable<Resource<WalletDataEntity>>
}
