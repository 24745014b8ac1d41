/*
 * Binds a list of InfoData to rows inflated from debug_info_item, writing key and value into two
 * TextViews. All key columns share one minimum width so the values line up.
 */
package com.velvidex.base.debug.page.tabs.info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R

import java.util.ArrayList

/**
 * Rows of key and value text.
 */
class InfoAdapter(private val context: Context) : RecyclerView.Adapter<InfoAdapter.ViewHolder>() {

    private var data = ArrayList<InfoData>()
    /**
     * 0 means no minimum. setKeyMinWidth does not notify the adapter, so a new width reaches only
     * rows bound afterwards.
     */
    private var keyMinWidth = 0

    fun setKeyMinWidth(px: Int) {
        keyMinWidth = px
    }

    fun updateData(list: ArrayList<InfoData>) {
        // The caller's list is kept, not copied, so later changes to it show only after another
        // notify.
        data = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.debug_info_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // Set on every bind because holders are recycled and may carry an older width.
        holder.tvKey.minWidth = keyMinWidth
        holder.tvKey.text = item.key
        holder.tvValue.text = item.value
    }

    override fun getItemCount() = data.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvKey: TextView = view.findViewById(R.id.debug_info_key)
        val tvValue: TextView = view.findViewById(R.id.debug_info_value)
    }
}
