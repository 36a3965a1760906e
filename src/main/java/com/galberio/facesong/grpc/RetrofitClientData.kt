/*
 * Builds a Retrofit service whose one call GETs the catalog and parses the JSON array into
 * ItemMain objects with Gson. The getter builds a new Retrofit on every read, so a change to
 * Constants.BASE_URL applies from the next read onward.
 */
package com.galberio.facesong.grpc

import com.galberio.facesong.scences.main.model.ItemMain
import com.galberio.facesong.utils.Constants
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

object RetrofitClientData {
    interface CatalogService {
        /**
         * This path is relative to BASE_URL, which Retrofit requires to end with a slash.
         */
        @get:GET("facesong/catalog")
        val itemAnimators: Call<Array<ItemMain>?>
    }

    /** The catalog service at the current Constants.BASE_URL. */
    val instance: CatalogService
        get() = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CatalogService::class.java)
}
