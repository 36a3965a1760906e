/*
 * Builds a Retrofit service that posts a sign-up request as Gson-encoded JSON to
 * v1/accounts:signUp under Constants.BASE_URL, with the key sent as a query parameter. Each create
 * call builds a new Retrofit instance.
 */
package com.galberio.facesong.grpc

import com.galberio.facesong.utils.Constants
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

class ApiClientSignRef {
    interface SignUpService {
        @POST("v1/accounts:signUp")
        fun signUpNewUserRevi(@Body request: SignUpReviveRequest, @Query("key") key: String): Call<SignUpResponse>
    }

    fun create(): SignUpService = Retrofit.Builder()
        .baseUrl(Constants.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(SignUpService::class.java)
}
