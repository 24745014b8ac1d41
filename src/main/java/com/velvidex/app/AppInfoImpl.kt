/*
 * Answers the base layer's questions about app identity, device, login and lock state, and feature
 * switches. Most answers are fixed build-config constants. Login and lock flags are read from
 * AppCache, and device ids from MDevice, on every call, so their results can change between calls.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig

import org.json.JSONObject

class AppInfoImpl : IAppInfo {
    override fun appName() = BuildConfig.APP_NAME

    override fun companyName(): String {
        return "Example Company"
    }

    override fun product() = BuildConfig.PRODUCT

    override fun applicationId() = BuildConfig.APPLICATION_ID

    override fun appId() = BuildConfig.APP_ID

    override fun pkgId() = BuildConfig.PKG_ID

    override fun wxAppId() = "YOUR_WX_APP_ID"

    override fun buglyId() = BuildConfig.BUGLY_ID

    override fun publicKeyG1() = ""

    override fun jsKeyG10() = ""

    override fun androidId(): String = MDevice.getAndroidId()

    override fun isLogin() = AppCache.User.isLogin

    override fun isLockOne() = AppCache.Lock.lockOne

    override fun isLockTwo() = AppCache.Lock.lockTwo

    override fun isLock() = AppCache.Lock.isLock

    override fun os() = "android"

    override fun oaid() = MDevice.getOaid()

    override fun deviceId() = MDevice.getOaid() //实际上是oaid

    override fun channel() = ChannelUtils.getChannel()

    /**
     * A value stored under the debug key overrides the build's version name, and without one the
     * build constant is returned. The version code below works the same way.
     */
    override fun appVersion() = MStore.getString("key_debug_app_version_name", BuildConfig.VERSION_NAME)

    override fun appVersionCode() = MStore.getInt("key_debug_app_version_code", BuildConfig.VERSION_CODE)
    override fun adSdkVersion() = BuildConfig.AD_SDK_VERSION_NAME

    override fun flavor() = BuildConfig.FLAVOR

    override fun gameType() = "cocos"

    override fun group() = BuildConfig.PROJECT_GROUP

    override fun marketChannelUi() = BuildConfig.MARKET_CHANNEL_UI

    override fun getAppShellConfig(): JSONObject {
        // Each call returns a newly built object, so changes a caller makes to it are not seen by
        // later calls.
        return ShellConfig.shellInfo()
    }

    override fun getJsPrams(): JSONObject {
        return MParams.with().putDefault().params
    }

    override fun getOppoKey(): String {
        return BuildConfig.OPPO_APP_KEY
    }

    override fun getOppoSecret(): String {
        return BuildConfig.OPPO_APP_SECRET
    }

    override fun containA(): Boolean {
        return BuildConfig.CONTAIN_A
    }

    override fun isDebug() = BuildConfig.DEBUG

    override fun showGuestLoginButton(): Boolean {
        // Kotlin's && binds tighter than ||, so the G5 check only counts together with the
        // clip-app flavor. Any one of the four clauses shows the button, and a missing
        // showGuestBtn key counts as false.
        return BaseApp.isDebug
                || FlavorUtils.isShenHeApp
                || GroupUtils.isG5 && FlavorUtils.isClipApp
                || BaseApp.appInfo.getAppShellConfig().optBoolean("showGuestBtn", false)
    }

    override fun showPrivacyConfirm(): Boolean {
        return BuildConfig.UI_SHOW_PRIVACY_CONFIRM
    }

    override fun keFuId(): String {
        // A blank or whitespace-only customer id from the group config falls back to the fixed
        // literal.
        return if (!AppCache.Group.data.customerId.isBlank()) AppCache.Group.data.customerId else "583360429"
    }


}
