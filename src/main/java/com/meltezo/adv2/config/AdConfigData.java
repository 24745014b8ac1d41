/*
 * Holds the single process-wide ad configuration and loads it from the server, with saved copies
 * as fallbacks. initConfig resets a daily report counter, then requests the config and decodes the
 * response in one of three ways chosen by its code. A decoded config is saved under INIT_CONFIG,
 * and its toString() text goes to setCache, which parses it as JSON again. setCache swaps the
 * volatile config field and pushes its values into coefficients, reporting, exposure, third-party
 * SDK inits and the ad cache managers. On a failed request, the saved INIT_CONFIG is tried first,
 * then the Base64 AD_PARAMS string.
 */
package com.meltezo.adv2.config;

import a2.AdSdkManager;

import android.text.TextUtils;

import com.meltezo.adv2.loader.ResponseObserver;
import com.meltezo.adv2.loader.api.ApiSdkLoaderAd;
import com.meltezo.adv2.loader.convert.BaseResponse;
import com.meltezo.adv2.model.cache.AdCacheManagerV2;
import com.meltezo.adv2.model.cache.FullScreenAdCacheManager;
import com.meltezo.adv2.model.cache.IstImageAdCacheManager;
import com.meltezo.adv2.model.cache.SplashAdCacheManager;
import com.meltezo.adv2.model.task.AdConfig;
import com.meltezo.base.sdk.ad.coef.CoefTool;
import com.meltezo.base.sdk.ad.model.BaseEntity;
import com.google.gson.Gson;

import f1.PrefsStore;

import g2.AdLogger;
import g2.ReportManager;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import n2.AliSdk;
import n2.BaiduSdk;
import n2.GdtDataNexusSdk;
import n2.JulianSdk;
import n2.SimobSdk;

import q2.Codec;
import q2.Crypto;
import q2.DateUtils;
import q2.PlanUtils;

import s2.AdTracker;

import t2.GsonFactory;

import k2.AdEvents;

import f2.LoadingManager;

public class AdConfigData {
    /**
     * Starts as an empty AdConfig, and setCache assigns only non-null values, so getConfig never
     * returns null. It is volatile so a config swapped in from the response callback is seen by
     * getConfig callers on other threads.
     */
    private volatile AdConfig config;




    /**
     * The JVM initializes this holder class once, on the first getInstance call, so exactly one
     * AdConfigData is built, and only when first needed.
     */
    public static final class InstanceHolder {
        private static final AdConfigData instance = new AdConfigData();
        
        private InstanceHolder() {
        }
        
        public static AdConfigData getInstance() {
            return instance;
        }
    }

    private AdConfigData() {
        config = new AdConfig();
    }

    public static AdConfigData getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Static bridge that lets the anonymous observer in initConfig hand a config string to the
     * private setCache.
     */
    private static void applyCacheData(AdConfigData adConfigData, String adConfigStr, Boolean cache) {
        adConfigData.setCache(adConfigStr, cache);
    }

    /**
     * The cache flag reaches only AdCacheManagerV2; every other step ignores it.
     */
    private void setCache(String adConfigStr, Boolean cache) {
        if (TextUtils.isEmpty(adConfigStr)) {
            AdTracker.warn("[setCache]adSdk **** AdConfigData adConfigStr is empty, return");
            return;
        }
        AdLogger.d("adSdk **** AdConfigData start load cache");
        // Malformed JSON makes Gson throw here, before the field is replaced. A null result also
        // returns early. In both cases the previous config and every setting below stay as they
        // were.
        AdConfig config = GsonFactory.getGson().fromJson(adConfigStr, AdConfig.class);

        if (config == null) {
            return;
        }

        config.printFilterId();
        config.dump();
        // From here on, the local config and this.config are the same object, so the later
        // this.config reads see the new values.
        this.config = config;


        if (config.userDiscountMap != null) {
            // Coefficients are re-initialised only when a discount map is present. Both
            // bid-position lists are passed along with it.
            CoefTool.init(config.gdtBidPos, config.istBidPos, config.userDiscountMap);
        }


        ReportManager.getInstance().report("REPORT_NUM", config.reportNum);

        AdSdkManager.getInstance().setCanExposure(config.canExposure);

        // istBidPos is stored as a JSON string under IST_IMG.
        PrefsStore.edit().putString("IST_IMG", GsonFactory.toJsonString(config.istBidPos)).apply();

        // oppo appId
        if (!TextUtils.isEmpty(config.oppoAppId)) {
            // Each third-party init below runs only when its id is non-empty. Inits that take two
            // values need both of them non-empty.
            AdSdkManager.getInstance().initOppo(config.oppoAppId);
        }

        // vivo mediaId
        if (!TextUtils.isEmpty(config.vivoMediaId)) {
            AdSdkManager.getInstance().initVivo(AdSdkManager.getInstance().getApplication(), config.vivoMediaId);
        }

        // bd appid
        if (!TextUtils.isEmpty(config.bdAppid)) {
            BaiduSdk.init(AdSdkManager.getInstance().getApplication(), config.bdAppid);
        }

        // juliang
        if (!TextUtils.isEmpty(config.juliangAppid)) {
            JulianSdk.init(AdSdkManager.getInstance().getApplication(), config.juliangAppid);
        }

        // The secret key is masked in the log; only the action set id is written out.
        AdLogger.d("adSdk check: " + config.gdtDataNexusActionSetId + "-" + (config.gdtDataNexusAppSecretKey != null ? "***" : "null"));

        if (!TextUtils.isEmpty(config.gdtDataNexusActionSetId) && !TextUtils.isEmpty(config.gdtDataNexusAppSecretKey)) {
            GdtDataNexusSdk.init(AdSdkManager.getInstance().getApplication(), config.gdtDataNexusActionSetId, config.gdtDataNexusAppSecretKey);
        }

        if (!TextUtils.isEmpty(config.simobAppId) && !TextUtils.isEmpty(config.simobKey)) {
            SimobSdk.init(AdSdkManager.getInstance().getApplication(), config.simobAppId, config.simobKey);
        }

        if (!TextUtils.isEmpty(config.aliAppkey)) {
            AliSdk.init(AdSdkManager.getInstance().getApplication(), config.aliAppkey);
        }

        // taku
        if (!TextUtils.isEmpty(config.takuAppId) && !TextUtils.isEmpty(config.takuAppKey)) {
            AdSdkManager.getInstance().initTaku(config.takuAppId, config.takuAppKey, config.gdtBidPos);
        }

        // tanx
        if (!TextUtils.isEmpty(config.tanxAppId) && !TextUtils.isEmpty(config.tanxAppKey)) {
            AdSdkManager.getInstance().initTanx(config.tanxAppId, config.tanxAppKey);
        }



        // init cache from thirdAdCacheConfig
        if (this.config.thirdAdCacheConfig != null && !this.config.thirdAdCacheConfig.isEmpty()) {
            // Each cache manager is configured only when its list is non-null and non-empty. The
            // exception is staticSubAdCacheConfig, which needs only to be non-null.
            AdCacheManagerV2.getInstance().setCacheConfig(this.config.thirdAdCacheConfig, cache);
        }

        if (this.config.splashAdCacheConfig != null && !this.config.splashAdCacheConfig.isEmpty()) {
            SplashAdCacheManager.getInstance().setCacheConfig(this.config.splashAdCacheConfig);
        }

        if (!(this.config.allScreenAdCacheConfig == null || this.config.allScreenAdCacheConfig.isEmpty())) {
            FullScreenAdCacheManager.getInstance().setCacheConfig(this.config.allScreenAdCacheConfig);

        }


        if (this.config.staticSubAdCacheConfig != null) {
            IstImageAdCacheManager.getInstance().setCacheConfig(this.config.staticSubAdCacheConfig);

        }


        // refreshConfig clears the stored video plans. VIDEO_PLAN_ALL_POS holds a comma-separated
        // list of positions. For example, "3,7" blanks VIDEO_PLAN3 and VIDEO_PLAN7, then blanks
        // the list itself. The length check matters because a string of only commas splits into an
        // empty array.
        if (config.refreshConfig) {
            String allPlan = PrefsStore.getString("VIDEO_PLAN_ALL_POS", "");
            if (PlanUtils.isValid(allPlan)) {
                String[] allPlans = allPlan.split(",");
                if (allPlans.length > 0) {
                    for (String s : allPlans) {
                        PrefsStore.edit().putString("VIDEO_PLAN" + s, "").apply();
                    }
                    PrefsStore.edit().putString("VIDEO_PLAN_ALL_POS", "").apply();
                }
            }
        }


    }

    public AdConfig getConfig() {
        return this.config;
    }

    /**
     * On the first call of a new day, by DateUtils' date string, LAST_OPEN_DAY is updated and
     * AD_REPORT_COUNT is set back to 0. Later calls that day leave the count alone.
     */
    public void initConfig(final boolean cache) {
        String today = DateUtils.getTodayDate();
        String lastOpenDay = PrefsStore.getString("LAST_OPEN_DAY", "");
        if (!TextUtils.equals(today, lastOpenDay)) {
            PrefsStore.edit().putString("LAST_OPEN_DAY", today).apply();
            PrefsStore.edit().putInt("AD_REPORT_COUNT", 0).apply();
        }
        ApiSdkLoaderAd.getInstance().getConfig().subscribe(new ResponseObserver<BaseResponse>(null) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The loading indicator is hidden in both the success and the failure path.
                LoadingManager.getInstance().hideLoading();
                AdLogger.d("adSdk **** AdConfigData baseResponse code:" + baseResponse.code + ", message:" + baseResponse.message + ",isSuccess:" + baseResponse.isSuccess());
                AdConfig adConfig = null;

                // The response code picks the decoding: 0 decrypts the result text with Crypto, 1
                // treats the result as a plain JSON object, and 2 decodes it with Codec. Any other
                // code returns at once, without applying a saved config or tracking the event.
                if (baseResponse.code == 0) {  // 加密
                    try {
                        String result = Crypto.decrypt(String.valueOf(baseResponse.result), Crypto.KEY);

                        adConfig = GsonFactory.getGson().fromJson(result, AdConfig.class);
                        AdLogger.d("adSdk **** config:" + (result != null ? "***" : "null"));
                    } catch (Exception e) {
                        AdLogger.d("adSdk **** AdConfigData failed error:" + e.getMessage());
                    }
                } else if (baseResponse.code == 1) {
                    try {
                        // The result arrives as a generic parsed object, so it is serialised back
                        // to JSON first. Gson can then bind it to AdConfig.
                        String result = new Gson().toJson(baseResponse.result);
                        adConfig = GsonFactory.getGson().fromJson(result, AdConfig.class);
                        AdLogger.d("adSdk **** config:" + (adConfig != null ? "***" : "null"));
                    } catch (Exception e) {
                        AdLogger.d("adSdk **** AdConfigData failed error:" + e.getMessage());
                    }
                } else if (baseResponse.code == 2) {

                    String result = null;
                    try {
                        result = Codec.decode(String.valueOf(baseResponse.result));
                    } catch (Exception e) {
                        AdLogger.d("adSdk **** AdConfigData failed error:" + e.getMessage());
                    }
                    // If decoding failed, result is still null. Gson returns null for a null
                    // string, so adConfig ends up null and the saved config is used below.
                    adConfig = GsonFactory.getGson().fromJson(result, AdConfig.class);
                    AdLogger.d("adSdk **** config:" + (result != null ? "***" : "null"));
                } else {
                    AdLogger.d("adSdk **** AdConfigData failed error code:" + baseResponse.code);
                    return;
                }
                AdLogger.d("adSdk adConfig: " + (adConfig != null ? adConfig.gdtDataNexusActionSetId : "null") + "-" + (adConfig != null && adConfig.gdtDataNexusAppSecretKey != null ? "***" : "null"));

                // A decoded config replaces the saved INIT_CONFIG. When decoding or decrypting
                // failed, the previously saved text is applied instead, and if nothing was saved,
                // nothing is applied.
                String appConfig = "";
                if (adConfig != null) {
                    appConfig = adConfig.toString();
                    // save ad config to prefs
                    PrefsStore.edit().putString("INIT_CONFIG", adConfig.toString()).apply();

                } else if (!TextUtils.isEmpty(PrefsStore.getString("INIT_CONFIG"))) {
                    appConfig = PrefsStore.getString("INIT_CONFIG");
                }
                if (!TextUtils.isEmpty(appConfig)) {
                    applyCacheData(AdConfigData.this, appConfig, cache);
                }
                // Tracked for codes 0 to 2, even when no config was applied.
                AdEvents.track("initConfig");
            }


            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                LoadingManager.getInstance().hideLoading();
                // A previously saved server config takes priority over AD_PARAMS.
                String configLocal = PrefsStore.getString("INIT_CONFIG");
                AdLogger.d("adSdk **** AdConfigData request failed  cache:" + (!TextUtils.isEmpty(configLocal) ? "***" : "null"));

                if (!TextUtils.isEmpty(configLocal)) {
                    applyCacheData(AdConfigData.this, configLocal, cache);

                    return;
                }
                String adParams = PrefsStore.getString("AD_PARAMS");
                AdLogger.d("adSdk **** AdConfigData get adParams: " + (!TextUtils.isEmpty(adParams) ? "***" : "null"));
                if (TextUtils.isEmpty(adParams)) {
                    AdLogger.e("adSdk **** AdConfigData error: adParams is empty!");
                    return;
                }
                BaseEntity adConfig = null;
                try {
                    Base64.Decoder decoder = Base64.getDecoder();
                    // AD_PARAMS holds the Base64 form of a whole BaseResponse JSON. Invalid Base64
                    // or JSON throws and is caught, which leaves adConfig null.
                    String decode = new String(decoder.decode(adParams), StandardCharsets.UTF_8); // Base64 解码为 BaseResponse 字符串
                    BaseResponse baseResponse = GsonFactory.getGson().fromJson(decode, BaseResponse.class);
                    // Only code 1, the plain JSON form, is read from AD_PARAMS. Any other code
                    // leaves adConfig null.
                    if (baseResponse.code == 1) {
                        String result = GsonFactory.getGson().toJson(baseResponse.result);
                        adConfig = GsonFactory.getGson().fromJson(result, AdConfig.class);
                    }


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                AdLogger.d("adSdk **** AdConfigData decode: " + (adConfig != null ? "***" : "null"));

                if (adConfig != null) {
                    // Unlike the success path, a config rebuilt from AD_PARAMS is applied but not
                    // saved under INIT_CONFIG.
                    applyCacheData(AdConfigData.this, adConfig.toString(), cache);
                } else {
                    AdLogger.e("adSdk **** AdConfigData error: adConfig is null");
                }
            }

        });
    }


}
