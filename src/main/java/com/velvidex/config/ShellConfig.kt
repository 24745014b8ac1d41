/*
 * Builds a fresh JSON object of shell settings on each call. The privacy checkbox always starts
 * unselected, and only vivo-market builds get custom privacy and agreement page links.
 */
package com.velvidex.config

import com.velvidex.base.business.utlis.ChannelUtils

import org.json.JSONObject

/**
 * 外壳配置文件
 */
object ShellConfig {

    /**
     * 外壳信息
     */
    fun shellInfo(): JSONObject {
        val json = JSONObject()
        json.put("checkBoxIsSelected", false)
        //针对vivo隐私政策跳转外网做出特殊配置
        if (ChannelUtils.isMarketViVo) {
            json.put("custom_privacy", "https://static.example/app/privacy/tormerio/tormerio-vivo-privacy.html")
            json.put("custom_agreement", "https://static.example/app/privacy/tormerio/tormerio-vivo-agreement.html")
        }
        return json
    }
}
