/*
 * Small app-wide helpers: a consent flag persisted in MMKV, a readable memory summary, opening the
 * customer-service chat in WebActivity, and numeric comparison of dotted versions.
 */
package app.tormerio.web

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle

import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.launchActivity
import com.dreamlin.utils.ThreadUtils
import com.tencent.bugly.crashreport.CrashReport
import com.fendenia.tormerio.common.component.WebActivity
import com.fendenia.tormerio.global.GlobalInstance

object AppHelper {

    /**
     * Returns false until setAgreed has stored true under the same key, after which the flag
     * persists across launches.
     */
    fun isAgreed(): Boolean {
        return CoreMMKV.mmkv.decodeBool("keyAgree", false)
    }

    fun setAgreed() {
        CoreMMKV.mmkv.encode("keyAgree", true)
    }

    fun memoryInfo(context: Context): String {
        // The as? cast yields null instead of throwing, which sends control to the fallback string
        // with empty values.
        val am: ActivityManager? = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        am?.let {
            it.getMemoryInfo(memoryInfo)
            // Used memory is total minus available, and integer division truncates each MB figure.
            val usedMemory = memoryInfo.totalMem - memoryInfo.availMem
            return "总内存:${memoryInfo.totalMem / 1048576}MB\n" +
                    "已使用内存:${usedMemory / 1048576}MB\n" +
                    "可用内存:${memoryInfo.availMem / 1048576}MB"
        }
        return "总内存：\n已使用内存\n可用内存:"
    }

    fun openCustomerService(app: NoBindActivity) {
        // The link embeds the current user id and then gets the common query parameters appended.
        // It is passed to WebActivity under the title and linkUrl keys.
        var url =
            "https://chat.example/chat.html?staffid=STAFF_ID&groupid=GROUP_ID&product=tormerio&productName=好运菜市场&userId=${GlobalInstance.getUserId()}&appVersion=1.1.3"
        val bundle = Bundle()
        bundle.putString("title", "在线客服")
        bundle.putString("linkUrl", PrivacyUrls.appendCommonParams(url))
        app.launchActivity(WebActivity::class.java, bundle)
    }

    /**
     * @param version1 A version
     * @param version2 B version
     * @desc 比较两个版本号
     * @return
     * 1 A>B
     * 0 A=B
     * -1 A<B
    */
    fun compareVersions(version1: String, version2: String): Int {
        // Missing trailing parts count as 0, so "1.2" equals "1.2.0". Parts compare as numbers, so
        // "1.10" against "1.9" returns 1 at index 1.
        val v1Parts = version1.split(".")
        val v2Parts = version2.split(".")

        val maxLength = maxOf(v1Parts.size, v2Parts.size)

        for (i in 0 until maxLength) {
            val part1: Int
            val part2: Int
            try {
                part1 = if (v1Parts.size > i) v1Parts[i].toInt() else 0
                part2 = if (v2Parts.size > i) v2Parts[i].toInt() else 0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                CrashReport.postCatchedException(e, ThreadUtils.mainThread)
                return -1
            }
            if (part1 > part2) {
                return 1 // version1 > version2
            } else if (part1 < part2) {
                return -1 // version1 < version2
            }
        }
        return 0 // version1 == version2
    }

}
