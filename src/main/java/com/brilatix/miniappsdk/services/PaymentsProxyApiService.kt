/*
 * Retrofit interface with one relative GET path, resolved against its Retrofit instance's base
 * URL.
 */
package com.brilatix.miniappsdk.services

import com.brilatix.miniappsdk.data.api.entities.Payment

import io.reactivex.Single

import retrofit2.http.GET

interface PaymentsProxyApiService {

    /**
     * The signed-in user's saved payment methods.
     */
    @GET("api/payment-methods")
    fun getPayments(): Single<List<Payment>>
}
