/*
 * Retrofit builds the call from the annotations. @Url makes the passed string the request address,
 * @HeaderMap sends each map entry as a header, and the body comes back unparsed as a ResponseBody.
 */
package api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

/**
 * The back end's API: the config is read from the address R.string.api_config names, relative to
 * R.string.uri.
 */
interface ApiService {
    @GET
    fun getConfig(@Url url: String, @HeaderMap headers: Map<String, String>): Call<ResponseBody>
}
