/*
 * Turns dp into whole pixels with the system-wide density, rounding positive sizes to nearest.
 */
package com.velvidex.base.library.tool

import android.content.res.Resources

object MScreen {

    fun dp2px(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
