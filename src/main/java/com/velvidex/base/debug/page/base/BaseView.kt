/*
 * The Activity is held only through a WeakReference, so a tab does not by itself keep that page
 * alive.
 */
package com.velvidex.base.debug.page.base

import android.app.Activity
import android.view.ViewGroup

import java.lang.ref.WeakReference

/**
 * One tab of the debug page. initView fills mRootView, which the host page shows.
 */
abstract class BaseView(val weakActivity: WeakReference<Activity>) {

    var mRootView: ViewGroup? = null

    abstract fun initView()

    abstract fun release()
}
