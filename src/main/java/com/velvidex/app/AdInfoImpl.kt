package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore

class AdInfoImpl : IAdInfo {

    override fun adPosSplash() = 1006601

    override fun adPosStaticImage() = 1006602

    override fun adPosFixedPosition() = 1006603

    override fun adPosRewardVideo() = 1006604

    override fun adPosInsertScreen() = 1006605 //插屏

    override fun adPosFullscreen() = 0 //全屏

    override fun adPosBanner() = 1006606 //Banner

    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        // Strictly greater: a background stay exactly equal to hotTime shows no ad.
        val result = appInBackgroundDuration > AppCache.Group.data.hotTime
        // All four must hold. Because && stops at the first false check, adSdkIsValid_2 runs only
        // after the count, duration and lock checks pass.
        if (MStore.getInt("key_open_app_times") > AppCache.Group.data.isShowAd
            && result
            && !BaseApp.appInfo.isLockTwo()
            && MixAdManager.adSdkIsValid_2()
        ) {
            SplashHotActivity.start(BaseApp.topActivity)
        }
    }

    override fun initKsAdSdk(): Boolean {
        return true
    }

    override fun ttAppId(): String {
        return "YOUR_TT_APP_ID"
    }

    override fun gdtAppId(): String {
        return "YOUR_GDT_APP_ID"
    }

    override fun ksAppId(): String {
        return "YOUR_KS_APP_ID"
    }

}
