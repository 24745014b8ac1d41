/*
 * Bugly crash hook that, when crash handling starts, sends the crash type, message and stack as
 * one JSON string to MStatNew, then passes on the parent's extra-data map.
 */
package com.velvidex.base.business.base

import com.tencent.bugly.crashreport.CrashReport
import com.velvidex.base.library.tool.log.MLog
import com.velvidex.base.library.tool.stat.MStatNew
import w7.JsonBuilder
import w7.put

class BuglyCrashCallback : CrashReport.CrashHandleCallback() {

    @Synchronized
    override fun onCrashHandleStart(
        crashType: Int,
        errorType: String,
        errorMessage: String,
        errorStack: String
    ): Map<String, String> {
        try {
            MStatNew.hitCrash(
                JsonBuilder().also {
                    it.put("crashType", crashType.toString())
                    it.put("error", errorMessage)
                    it.put("stack", errorStack)
                }.build().toString()
            )
        } catch (err: Exception) {
            MLog.e("BaseSdk", "Bugly上报异常：$err")
        }
        return super.onCrashHandleStart(crashType, errorType, errorMessage, errorStack)
            ?: hashMapOf()
    }
}
