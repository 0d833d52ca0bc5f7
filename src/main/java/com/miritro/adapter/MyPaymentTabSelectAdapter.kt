/*
 * Shows a row of plan-name tabs from a list of DayPlanModel items and highlights the selected one.
 * Tapping a tab stores its index in selectedPosition and reports it to the registered
 * OnClickListener. It then redraws every row, so the previous tab loses the highlight and the new
 * tab gains it.
 */
package com.miritro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miritro.R
import com.miritro.models.DayPlanModel

class MyPaymentTabSelectAdapter(
    private var context: Context,
    private var dayPlanModel: MutableList<DayPlanModel>?
) :
    RecyclerView.Adapter<MyPaymentTabSelectAdapter.MyViewHolder>() {
    /**
     * Index of the highlighted tab. It starts at 0, so the first item is highlighted before any
     * tap, and it is public, so callers can preset or read it.
     */
    var selectedPosition: Int = 0
    private var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onButtonClick(position: Int)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTabName: TextView = view.findViewById(R.id.tvTabYear)
        var viewYearBottom: View = view.findViewById(R.id.viewYearBottom)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_year_selection_view, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvTabName.text = dayPlanModel?.get(position)?.planName
        holder.tvTabName.setOnClickListener {
            selectedPosition = position
            // The listener is dereferenced with !!, so setOnClickListener must be called before
            // the user can tap a tab.
            onClickListener!!.onButtonClick(position)
            notifyDataSetChanged()
        }
        // Example: after a tap on item 2, items 0, 1 and 3 get the grey text and a transparent
        // underline, while item 2 gets the dark text and the orange underline.
        if (selectedPosition == position) {
            holder.tvTabName.setTextColor(context.getColor(R.color.text_color_edit_text))
            holder.viewYearBottom.setBackgroundColor(context.getColor(R.color.deep_orange_A200))

        } else {
            holder.tvTabName.setTextColor(context.getColor(R.color.color9397A1))
            holder.viewYearBottom.setBackgroundColor(context.getColor(R.color.color_transparent))

        }

    }

    override fun getItemCount(): Int {
        // The list must be non-null when the count is requested; an empty list yields no tabs.
        return dayPlanModel!!.size
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }
}
