/*
 * Builds the URLs of the privacy, agreement and third-party pages, either a remote page chosen by
 * device vendor or a bundled asset page. Every public builder passes its result through
 * appendCommonParams, so each URL carries the current Common.headers as query parameters.
 */
package app.tormerio.web

import com.dreamlin.data_core.interceptor.Common
import com.fendenia.tormerio.global.GlobalInstance

object PrivacyUrls {

    /**
     * All remote pages share one prefix and differ only in the vendor suffix. The unsuffixed
     * privacyUrl and agreementUrl are the fallback for devices that match no vendor check.
     */
    val privacyUrl = "https://static.example/app/privacy/tormerio/tormerio" + "-privacy.html"
    val huaweiPrivacyUrl = "https://static.example/app/privacy/tormerio/tormerio" + "-huawei-privacy.html"
    val honorPrivacyUrl = "https://static.example/app/privacy/tormerio/tormerio" + "-honor-privacy.html"
    val vivoPrivacyUrl = "https://static.example/app/privacy/tormerio/tormerio" + "-vivo-privacy.html"
    val xiaomiPrivacyUrl = "https://static.example/app/privacy/tormerio/tormerio" + "-xiaomi-privacy.html"
    val oppoPrivacyUrl = "https://static.example/app/privacy/tormerio/tormerio" + "-oppo-privacy.html"
    val agreementUrl = "https://static.example/app/privacy/tormerio/tormerio" + "-agreement.html"
    val huaweiAgreementUrl = "https://static.example/app/privacy/tormerio/tormerio" + "-huawei-agreement.html"
    val honorAgreementUrl = "https://static.example/app/privacy/tormerio/tormerio" + "-honor-agreement.html"
    val vivoAgreementUrl = "https://static.example/app/privacy/tormerio/tormerio" + "-vivo-agreement.html"
    val xiaomiAgreementUrl = "https://static.example/app/privacy/tormerio/tormerio" + "-xiaomi-agreement.html"
    val oppoAgreementUrl = "https://static.example/app/privacy/tormerio/tormerio" + "-oppo-agreement.html"

    fun thirdPartyListUrl(): String =
        appendCommonParams("${ApiConfig.getAssetBaseUrl()}third.html")

    fun privacyHtmlUrl(): String =
        appendCommonParams("${ApiConfig.getAssetBaseUrl()}privacy.html")

    fun userAgreementUrl(): String {
        val agreementLink = selectAgreementUrl()
        return appendCommonParams(agreementLink)
    }

    /**
     * Unlike the asset pages, this one comes from a fixed remote address.
     */
    fun thirdPageUrl(): String =
        appendCommonParams("https://web.example/thirdPage.html")

    fun agreementPageUrl(): String =
        appendCommonParams("${ApiConfig.getAssetBaseUrl()}agreement.html")

    fun privacyUrlForChannel(): String {
        val link = selectPrivacyUrl()
        return appendCommonParams(link)
    }

    /**
     * Appends every entry of Common.headers as a query parameter, e.g. "a.html" with {k=v, n=1}
     * gives "a.html?k=v&n=1", and "a.html?x=1" gives "a.html?x=1&k=v&n=1". The final substring
     * drops the trailing "&", or the lone "?" or "&" when there are no headers, leaving the url.
     */
    fun appendCommonParams(url: String): String {
        var mUrl = if (url.contains("?")) "$url&" else "$url?"
        // Headers are read on each call, so a URL reflects whatever Common.headers holds at that
        // moment.
        Common.headers.entries.forEach {
            mUrl += "${it.key}=${it.value}&"
        }
        mUrl = mUrl.substring(0, mUrl.length - 1)
        return mUrl
    }

    private fun selectAgreementUrl(): String {
        // The checks run in order and the first true one wins, so a device for which both isHuawei
        // and isHonor return true gets the Huawei page. selectPrivacyUrl uses the same order.
        return when {
            GlobalInstance.isHuawei() -> huaweiAgreementUrl
            GlobalInstance.isXiaomi() -> xiaomiAgreementUrl
            GlobalInstance.isVivo() -> vivoAgreementUrl
            GlobalInstance.isOppo() -> oppoAgreementUrl
            GlobalInstance.isHonor() -> honorAgreementUrl
            else -> agreementUrl
        }
    }

    private fun selectPrivacyUrl(): String {
        return when {
            GlobalInstance.isHuawei() -> huaweiPrivacyUrl
            GlobalInstance.isXiaomi() -> xiaomiPrivacyUrl
            GlobalInstance.isVivo() -> vivoPrivacyUrl
            GlobalInstance.isOppo() -> oppoPrivacyUrl
            GlobalInstance.isHonor() -> honorPrivacyUrl
            else -> privacyUrl
        }
    }
}
