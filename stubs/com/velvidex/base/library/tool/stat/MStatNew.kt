/*
 * Stand-in for the statistics service, which can't be had here. Each event it gets is only
 * written to the log under the tag "MStatNew"; nothing is sent.
 */
package com.velvidex.base.library.tool.stat

import android.util.Log

object MStatNew {

    fun hitCrash(content: String) {
        Log.i("MStatNew", "hitCrash $content")
    }
}
