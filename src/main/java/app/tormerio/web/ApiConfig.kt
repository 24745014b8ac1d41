/*
 * Holds the app's network entry points as lazily built services, plus the base path of the bundled
 * web pages; each service is created on first request and reused afterwards.
 */
package app.tormerio.web

import com.dreamlin.data_core.helper.NetHelper

import identify.IdentifyUtil

import api.ApiService

object ApiConfig {
    private val assetBaseUrl = "file:////android_asset/web/"

    private val shinetServiceLazy: Lazy<ApiService> = lazy { ShinetServiceFactory() }
    private val secondaryServiceLazy: Lazy<ApiService> = lazy { SecondaryServiceFactory() }
    /**
     * The test or production host is chosen once, on first access, so changing the environment
     * later does not rebuild this service.
     */
    private val apiServiceLazy: Lazy<ApiService> = lazy {
        val url = if (IdentifyUtil.isTestEnv()) {
            "http://api-test.example/shua-tormerio/"
        } else {
            "https://api.example/shua-tormerio/"
        }
        NetHelper.newRetrofit(url)
    }

    fun getSecondaryService(): ApiService = secondaryServiceLazy.value

    fun getAssetBaseUrl(): String = assetBaseUrl

    fun getApiService(): ApiService = apiServiceLazy.value
}
