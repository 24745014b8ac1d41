/*
 * Runs Bugly setup, sensor stat setup and the OAID lookup as parallel coroutines in the caller's
 * scope, waits at most 3 seconds for all three, then always calls the callback.
 */
package com.velvidex.base.business.base

import com.velvidex.base.library.callback.MCallBackProcess
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.log.MLog
import com.velvidex.base.library.tool.stat.MStat
import com.velvidex.base.library.tool.stat.MStatNew
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withTimeout
import r2.OaidStore
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun CoroutineScope.initAfterPrivacy(callBack: MCallBackProcess) {
    /**
     * 并行初始化：
     * 1.bugly
     * 2.统计
     * 3.oaid
     */
    val bugly = async {
        //bugly初始化
        BaseSdk.initBugly()
    }
    val stat = async {
        MStat.initSensorSdk()
    }
    // Suspends until MDevice reports completion, then stores the OAID; if that callback never
    // fires, the job stays open and only the timeout below ends the wait.
    val oaid = async {
        // 等待OAID获取完成后再继续
        suspendCoroutine { continuation ->
            MDevice.init(object : MCallBackProcess {
                override fun onProcessComplete() {
                    OaidStore.oaid = MDevice.oaid
                    continuation.resume(true)
                }
            })
        }

    }
    // A timeout cancels only the join, not the three jobs in the receiver scope; it is logged and
    // reported before the callback.
    try {
        // 最多等待3秒，超时则直接回调
        withTimeout(3000L) { joinAll(bugly, stat, oaid) }
    } catch (e: TimeoutCancellationException) {
        MLog.e("初始化超时，请检查 $e")
        MStatNew.hitOtherError("initAfterPrivacy 初始化超时，请检查 $e")
    }
    callBack.onProcessComplete()
}
