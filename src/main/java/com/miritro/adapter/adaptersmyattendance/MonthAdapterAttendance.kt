/*
 * Shows a strip of month labels in a RecyclerView and highlights the item at selectedPosition with
 * the selected text and underline colors. Every other item gets the disabled text color and a
 * transparent underline. Tapping a label stores its position, reports it to the listener given to
 * setOnClickListener, and then rebinds all items so the old and new selection both redraw.
 */
package com.miritro.adapter.adaptersmyattendance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.miritro.R

class MonthAdapterAttendance(private var context: Context, private var monthList: List<String>?) :
    RecyclerView.Adapter<MonthAdapterAttendance.MyViewHolder>() {
    /**
     * Starts at the first item. A change made from outside shows only after the items are rebound.
     */
    var selectedPosition = 0
    private var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onButtonClick(position: Int)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTabYear: TextView = view.findViewById(R.id.tvTabYear)
        var viewYearBottom: View = view.findViewById(R.id.viewYearBottom)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_year_selection_view, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // With a null list the count is zero, so nothing binds. An out-of-range position leaves
        // the holder as it was, including any previous row's text and listener.
        if (monthList != null && position in 0..<monthList!!.size) {
            holder.tvTabYear.text = monthList!![position]
            // The click handler captures this bind's position. The full rebind after each tap
            // re-attaches handlers with fresh positions.
            holder.tvTabYear.setOnClickListener({
                this.selectedPosition = position
                onClickListener?.onButtonClick(position)
                notifyDataSetChanged() // Refresh the adapter
            })
            if (selectedPosition == position) {
                holder.tvTabYear.setTextColor(context.getColor(R.color.text_color_dark_grey))
                holder.viewYearBottom.setBackgroundColor(context.getColor(R.color.deep_orange_A200))
            } else {
                holder.tvTabYear.setTextColor(context.getColor(R.color.color_disable_tab))
                holder.viewYearBottom.setBackgroundColor(context.getColor(R.color.color_transparent))
            }
        }
    }

    override fun getItemCount(): Int {
        return monthList?.size ?: 0
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }
}
