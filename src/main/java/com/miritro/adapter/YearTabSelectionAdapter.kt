package com.miritro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.miritro.R

class YearTabSelectionAdapter(private var context: Context, private var yearList: List<String>?) :
    RecyclerView.Adapter<YearTabSelectionAdapter.MyViewHolder>() {

    private var onClickListener: OnClickListener? = null
    /**
     * Index of the highlighted tab, starting at the first. If it is changed from outside, the rows
     * must be rebound for the highlight to move.
     */
    var selectedPosition = 0
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTabYear: TextView = view.findViewById(R.id.tvTabYear)
        var viewYearBottom: View = view.findViewById(R.id.viewYearBottom)
        var rlView: RelativeLayout = view.findViewById(R.id.rlView)
    }

    /**
     * Inflates the item views
     *
     * @param parent
     * Represents the view from which the root view is inflated.
     * @param viewType
     * View type of the new view
     * @return viewHolder
     * Returns view Holder object
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_year_selection_view, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * Binds the data from particular position to the view holder
     *
     *
     * @param holder
     * ViewHolder instance
     * @param position
     * Posititon of the item whose data we have to bind
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvTabYear.text = yearList?.get(position).toString()
        
        holder.rlView.setOnClickListener {
            // The selection is stored before the callback so the listener can read the new value.
            // The full rebind then clears the old tab's highlight as well as drawing the new one.
            selectedPosition = position
            onClickListener!!.onButtonClick(position)
            notifyDataSetChanged()
        }

        // Both branches set the colors, because a recycled row would otherwise keep the highlight
        // of the tab it last showed.
        if (selectedPosition == position) {
            holder.tvTabYear.setTextColor(context.getColor(R.color.text_color_dark_grey))
            holder.viewYearBottom.setBackgroundColor(context.getColor(R.color.deep_orange_A200))
        } else {
            holder.tvTabYear.setTextColor(context.getColor(R.color.color_disable_tab))
            holder.viewYearBottom.setBackgroundColor(context.getColor(R.color.color_transparent))
        }
    }

    /**
     * Returns size of the list
     *
     * @return size of the list
     */
    override fun getItemCount(): Int {
        // A null year list shows no tabs instead of failing.
        return yearList?.size ?: 0
    }

    /**
     * Listener which listen for click events
     *
     *
     * @param onClickListener
     * OnClickListener instance
     */
    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }


    /**
     * Interface for on click listener
     */
    interface OnClickListener {
        fun onButtonClick(position: Int)
    }


}
