/*
 * Account access: e-mail checks and building lookups before sign-up, registration, password
 * sign-in, reading the token and ending a session.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.auth.AuthEntity
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpAuthEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.SignUpResponseEntity

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Response

/**
 * Sign-in, sign-up and sign-out. A successful auth stores the session token; logout and
 * clearDatabases drop the user's local data.
 */
interface AuthRepository {
    /**
     * Returns the raw Retrofit Response, so a non-2xx reply arrives as a value whose status the
     * caller must check, not as an error.
     */
    fun validateEmail(email: String): Single<Response<SignUpResponseEntity>>
    fun register(signUpEntity: SignUpEntity): Single<SignUpAuthEntity>
    /**
     * The only call wrapped in Resource; as an Observable it may emit more than one value for a
     * single sign-in.
     */
    fun auth(email: String, password: String): Observable<Resource<AuthEntity>>
    fun logout(): Completable
    fun getAuthToken(): Single<String>
    /**
     * The guest building comes back in the same list shape as a lookup by e-mail.
     */
    fun getBuildingsByEmail(email: String): Single<List<SignupBuildingEntity>>
    fun getGuestBuilding(): Single<List<SignupBuildingEntity>>
    fun clearDatabases(): Completable
}
