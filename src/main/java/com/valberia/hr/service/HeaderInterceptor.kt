/*
 * Adds headers to each outgoing OkHttp request and, on a 401 or 403 answer, tries one token
 * refresh. The stored login status decides whether the stored access token is attached as a Bearer
 * header. After an unauthorized answer it posts a refresh request derived from the failed one. On
 * a 200 reply it resends the original request with a new Authorization header. On any other reply,
 * or a body that does not parse as JSON, it clears stored user data, logs the app out and returns
 * the first answer.
 */
package com.valberia.hr.service

import android.content.Context

import com.valberia.hr.preference.component.PreferenceComponent_PrefAppComponent
import com.valberia.hr.preference.entity.Preference_UserInfo
import com.valberia.hr.utils.Constants
import com.valberia.hr.utils.extensions.logoutApplication
import com.skydoves.preferenceroom.InjectPreference

import java.io.IOException

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class HeaderInterceptor(val context: Context) : Interceptor {

    /**
     * Filled in init from the PreferenceRoom component, so the interceptor can be built with only
     * a Context.
     */
    @InjectPreference
    lateinit var userInfo: Preference_UserInfo

    init {
        PreferenceComponent_PrefAppComponent.getInstance().inject(this@HeaderInterceptor)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain?): Response {
        var originalRequest = chain?.request()
        // When not logged in, no Authorization header is added, yet a 401 or 403 still starts the
        // refresh path below.
        var stored = userInfo.getLoginStatus()
        //Fetch stored API response
        val request = userInfo.getLoginResponse()
        val token = request?.token
        val access = token?.access

        var builder = originalRequest?.newBuilder()?.header("Content", "application/json")
        if(stored && builder != null) {
            builder?.addHeader("Authorization", "Bearer $access")
        }
        var newRequest = builder!!.build()
        val response = chain?.proceed(newRequest)
        if (response!!.code() == 403 || response!!.code() == 401) {
            // The unread answer holds the connection the refresh call needs, so it is kept in
            // memory and closed first.
            val firstBody = response.peekBody(Long.MAX_VALUE)
            response.close()
            val formBody = FormBody.Builder()
            formBody.add("RefreshToken", "")
            // The refresh call reuses the current access token (empty when none is stored) as
            // DeviceKey and targets the stored base URL plus REFRESH_TOKEN_URL.
            val refreshRequest = newRequest?.newBuilder()
                    ?.header("Content-Type", "application/json")
                    ?.header("DeviceKey", access ?: "")
                    ?.header("DeviceType", "Android")
                    ?.url(userInfo.getApiUrl() + Constants.REFRESH_TOKEN_URL)
                    ?.post(formBody.build())
                    ?.build()
            // Sent down the rest of the chain rather than back through this interceptor. A 401
            // from the refresh call therefore does not start another refresh.
            val refreshTokenResponse = chain!!.proceed(refreshRequest!!)
            val refreshTokenBody = refreshTokenResponse.body()?.string()
            try {
                val jsonObject = JSONObject(refreshTokenBody)
                if (refreshTokenResponse != null && refreshTokenResponse.code() == 200) {
                    // Retry the request
                    updateUserInfo(jsonObject)
                    val request = userInfo.getLoginResponse()
                    val newAccess = request?.token?.access
                    // builder still carries the first request's URL, method and headers. header()
                    // replaces the earlier Bearer value instead of adding a second one.
                    builder.removeHeader("DeviceKey")
                    builder.header("Authorization", "Bearer $newAccess")
                    newRequest = builder.build()
                    // The retried answer is returned as is, even if it is again 401 or 403.
                    return chain.proceed(newRequest)
                } else {
                    clearSavedData(context)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                clearSavedData(context)
            }
            // The first response was closed above, so a copy holding the peeked body is returned.
            // The caller still sees the original status code.
            return response.newBuilder().body(firstBody).build()
        }
        return response
    }

    /**
     * Runs on every failed refresh, so stored data is gone before the unauthorized answer reaches
     * the caller.
     */
    private fun clearSavedData(context: Context) {
        userInfo.clear()
        context.logoutApplication()
    }

    private fun updateUserInfo(jsonObject: JSONObject) {

    }
}
