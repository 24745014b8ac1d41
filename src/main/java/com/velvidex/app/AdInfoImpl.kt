/*
 * Supplies ad settings to the shared base layer. Ad position ids and ad SDK app ids come straight
 * from build config. One method decides whether a return from background should open the hot
 * splash ad activity.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore

class AdInfoImpl : IAdInfo {

    override fun adPosSplash() = BuildConfig.AD_POS_SPLASH

    override fun adPosStaticImage() = BuildConfig.AD_POS_STATIC_IMAGE

    override fun adPosFixedPosition() = BuildConfig.AD_POS_FIXED_POSITION

    override fun adPosRewardVideo() = BuildConfig.AD_POS_REWARD_VIDEO

    override fun adPosInsertScreen() = BuildConfig.AD_POS_INSERT_SCREEN //插屏

    override fun adPosFullscreen() = BuildConfig.AD_POS_FULLSCREEN //全屏

    override fun adPosBanner() = BuildConfig.AD_POS_BANNER //Banner

    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        // The comparison is strict: with a hotTime of 30, a background duration of 30 does not
        // qualify but 31 does. Units are whatever the caller passes.
        val result = appInBackgroundDuration > AppCache.Group.data.hotTime
        // All four checks must pass, and the stored open count must exceed the isShowAd threshold,
        // not just equal it.
        if (MStore.getInt("key_open_app_times") > AppCache.Group.data.isShowAd
            && result
            && !BaseApp.appInfo.isLockTwo()
            && MixAdManager.adSdkIsValid_2()
        ) {
            SplashHotActivity.start(BaseApp.topActivity)
        }
    }

    override fun initKsAdSdk(): Boolean {
        return BuildConfig.INIT_KS_SDK
    }

    override fun ttAppId(): String {
        return BuildConfig.AD_TT_APPID
    }

    override fun gdtAppId(): String {
        return BuildConfig.AD_GDT_APPID
    }

    override fun ksAppId(): String {
        return BuildConfig.AD_KS_APPID
    }

}
