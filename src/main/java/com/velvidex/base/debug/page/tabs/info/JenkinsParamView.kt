/*
 * Debug-panel page that lists the build parameters embedded at packaging time. initView inflates a
 * list layout, attaches a vertical RecyclerView with an InfoAdapter, and fills it once from
 * getData. getData parses the parameter string as a JSON object and makes one key/value row per
 * entry.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.BuildConfig
import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog

import java.lang.ref.WeakReference
import java.util.ArrayList

import org.json.JSONObject

class JenkinsParamView(weakActivity: WeakReference<Activity>) : BaseView(weakActivity) {

    override fun initView() {
        // If the activity has already been collected, no view is built and mRootView is left
        // unchanged.
        weakActivity.get()?.apply {
            val view = LayoutInflater.from(this).inflate(R.layout.debug_plugin_list, null)
            mRootView = view as ViewGroup
            val pluginList = mRootView?.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
            val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            pluginList?.layoutManager = linearLayoutManager
            val pluginListAdapter = InfoAdapter(this)
            pluginListAdapter.setKeyMinWidth(MScreen.dp2px(110))
            pluginListAdapter.updateData(getData())
            pluginList?.adapter = pluginListAdapter
        }
    }

    private fun getData(): ArrayList<InfoData> {
        val buildValue = BuildConfig.JENKINS_PARAMS
        MLog.d("JenkinsParamView", "Jenkins打包参数: $buildValue")
        var jsonObject = JSONObject()
        try {
            // Each char is turned back into one byte through ISO-8859-1, and the bytes are then
            // decoded with the platform default charset (UTF-8 on Android). This recovers
            // multi-byte text that had been read as Latin-1.
            val buildUtf8Value = String(buildValue.toByteArray(charset("ISO-8859-1"))) // 转码后
            MLog.d("JenkinsParamView", "转码后Jenkins打包参数: $buildValue")
            jsonObject = JSONObject(buildUtf8Value)
        } catch (e: Exception) {
            MLog.e("JenkinsParamView", "Jenkins参数异常, ${e.message}")
        }
        //get the keys and values
        val keys = jsonObject.keys()
        val list = ArrayList<InfoData>()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.optString(key)
            list.add(InfoData(key, value, 1))
        }
        return list
    }

    override fun release() {
    }
}
