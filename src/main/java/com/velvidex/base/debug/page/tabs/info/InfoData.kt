/*
 * Holds one row's key and value text, plus an integer type.
 */
package com.velvidex.base.debug.page.tabs.info

class InfoData(val key: String, val value: String, val type: Int)
