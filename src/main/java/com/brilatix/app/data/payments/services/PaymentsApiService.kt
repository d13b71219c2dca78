/*
 * Declares the Retrofit endpoints for payment methods. Listing, adding and deleting cards share
 * one path, while tokenizing a card for a gateway uses a versioned path.
 */
package com.brilatix.app.data.payments.services

import com.brilatix.app.data.payments.entities.PaymentAddCard
import com.brilatix.app.data.payments.entities.PaymentCard
import com.brilatix.app.data.payments.entities.TokenizeCard

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentsApiService {
    @GET("api/payment-methods")
    fun getPaymentCards(): Single<List<PaymentCard>>

    /**
     * The JSON content type is set explicitly for the serialized PaymentAddCard body.
     */
    @Headers("Content-Type: application/json")
    @POST("api/payment-methods")
    fun addPaymentCard(@Body request: PaymentAddCard): Completable

    @DELETE("api/payment-methods/{cardId}")
    fun deletePaymentCard(@Path("cardId") cardId: Long): Completable

    /**
     * Both ids fill path segments, so the token is requested with a plain GET and no body.
     */
    @GET("api/payments/v1/payment-methods/{cardId}/gateway/{gatewayId}/tokenize")
    fun tokenizePaymentCard(@Path("cardId") cardId: Long, @Path("gatewayId") gatewayId: Long): Single<TokenizeCard>

}
