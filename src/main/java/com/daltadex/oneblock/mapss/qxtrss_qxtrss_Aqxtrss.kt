package com.daltadex.oneblock.mapss

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

import android.app.Application
import android.net.Uri

import api.ApiService

import com.google.gson.Gson
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_model.qxtrss_qxtrss_AssetsData

import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects

import androidx.core.content.ContextCompat
import retrofit2.Retrofit

/**
 * Builds ApiService once per process and keeps it in the companion object for the rest of the app.
 */
class qxtrss_qxtrss_Aqxtrss : Application() {
    companion object {
        var apiService: ApiService? = null
        var assetsData = qxtrss_qxtrss_AssetsData();
        // the activity shown last, for the ads
        var currentActivity: android.app.Activity? = null
    }
    override fun onCreate() {
        super.onCreate()

        // If the asset is missing or fails to parse, assetsData keeps its default instance.
        try {
            val jsonString = this@qxtrss_qxtrss_Aqxtrss.assets.open("data_assets.json").bufferedReader().use {
                it.readText()
            }
            assetsData = Gson().fromJson(jsonString, qxtrss_qxtrss_AssetsData::class.java)
        } catch (e: Exception) {
        }
        // Only scheme, host and port survive, so any path in the resource is dropped. The port is
        // appended only when given explicitly, since Uri reports -1 otherwise.
        var baseUrl = getString(R.string.uri)
        val port = Uri.parse(baseUrl).port
        baseUrl = Uri.parse(baseUrl).scheme + "://" + Uri.parse(baseUrl).host
        if (port > -1) {
            baseUrl += ":$port"
        }
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val baseHttpUrl = baseUrl.toHttpUrl()
        // Throws IllegalArgumentException and aborts app start unless the last path segment is
        // empty.
        require("" == baseHttpUrl.pathSegments[baseHttpUrl.pathSegments.size - 1]) { "baseUrl must end in /: $baseHttpUrl" }
        val callFactory = OkHttpClient()

        // Callbacks run on the main thread, the platform's callback executor on Android.
        val callbackExecutor = ContextCompat.getMainExecutor(this)
        // The built-in converters come first, then the given ones, as Retrofit.Builder adds them.
        val retrofit = Retrofit.Builder().baseUrl(baseHttpUrl).callFactory(callFactory)
            .callbackExecutor(callbackExecutor).build()

        val service: Class<ApiService> = ApiService::class.java
        // Proxy can only implement interfaces, so anything else is rejected up front.
        if (!service.isInterface) {
            throw java.lang.IllegalArgumentException("API declarations must be interfaces.")
        }
        // Breadth-first walk over the service and all its super-interfaces. Any generic one
        // aborts, and the message names both it and the service.
        val queue: java.util.Deque<Class<*>> = ArrayDeque(1)
        queue.add(service)
        while (!queue.isEmpty()) {
            val candidate = queue.removeFirst()
            if (candidate.typeParameters.isNotEmpty()) {
                val message = StringBuilder("Type parameters are unsupported on ").append(candidate.name)
                if (candidate != service) {
                    message.append(" which is an interface of ").append(service.name)
                }
                throw IllegalArgumentException(message.toString())
            }
            Collections.addAll(queue, *candidate.interfaces)
        }

        // Every call on apiService goes to the handler that retrofit builds for the service.
        apiService = retrofit.create(service)
    }
}
