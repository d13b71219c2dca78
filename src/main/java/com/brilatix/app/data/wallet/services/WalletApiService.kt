/*
 * Declares the wallet fetch as an Rx Single over Retrofit.
 */
package com.brilatix.app.data.wallet.services

import com.brilatix.app.data.wallet.entities.WalletData

import io.reactivex.Single

import retrofit2.http.GET

interface WalletApiService {

    @GET("api/wallet")
    fun getWallet(): Single<WalletData>
}
