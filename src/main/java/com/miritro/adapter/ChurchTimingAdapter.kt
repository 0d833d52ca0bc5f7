/*
 * Shows a list of Prayer records as rows of item_church_timing, one row per entry, each with a
 * title and up to four service times. onCreateViewHolder inflates a row and MyViewHolder looks up
 * its five text views and bottom divider once. onBindViewHolder then fills those views for a
 * position, showing "-" for any service time that is null or empty. A listener can be registered
 * with setOnClickListener and is kept in onClickListener.
 */
package com.miritro.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.miritro.R
import com.miritro.models.membershipprogrammodel.Prayer

class ChurchTimingAdapter(
    private var context: Context,
    private var donateDataList: List<Prayer>?
) : RecyclerView.Adapter<ChurchTimingAdapter.MyViewHolder>() {

    private var onClickListener: OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_church_timing, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // If the list or the entry's title is null, this assigns null, and the TextView shows no
        // text.
        holder.tv1.text = donateDataList?.get(position)?.title

        val dd = donateDataList?.get(0)?.chruchTimings?.services?.firstService
        Log.d("TAG", "onBindViewHolder: $dd")

        // All four service slots follow the same rule: a null or "" value falls back to "-", and
        // any other value is shown as it is.
        if (donateDataList?.get(position)?.chruchTimings?.services?.firstService != null && donateDataList?.get(
                position
            )?.chruchTimings?.services?.firstService != ""
        ) {
            // toString turns the checked value into text. The whole null-safe chain is evaluated
            // again here instead of reusing the value already checked.
            holder.tv2.text =
                donateDataList?.get(position)?.chruchTimings?.services?.firstService.toString()
        } else
            holder.tv2.text = "-"

        // Second service goes to tv3, using the same null-or-empty fallback.
        if (donateDataList?.get(position)?.chruchTimings?.services?.secondService != null && donateDataList?.get(
                position
            )?.chruchTimings?.services?.secondService != ""
        ) {
            holder.tv3.text =
                donateDataList?.get(position)?.chruchTimings?.services?.secondService.toString()
        } else
            holder.tv3.text = "-"

        // Third service goes to tv4.
        if (donateDataList?.get(position)?.chruchTimings?.services?.thirdService != null && donateDataList?.get(
                position
            )?.chruchTimings?.services?.thirdService != ""
        ) {
            holder.tv4.text =
                donateDataList?.get(position)?.chruchTimings?.services?.thirdService.toString()
        } else
            holder.tv4.text = "-"


        // Fourth service goes to tv5.
        if (donateDataList?.get(position)?.chruchTimings?.services?.fourthService != null && donateDataList?.get(
                position
            )?.chruchTimings?.services?.fourthService != ""
        ) {
            holder.tv5.text =
                donateDataList?.get(position)?.chruchTimings?.services?.fourthService.toString()
        } else
            holder.tv5.text = "-"

        // Only the last row shows the bottom divider
        if (donateDataList != null && position == (donateDataList!!.size - 1))
            // The else branch must set GONE because holders are recycled. With three rows, only
            // position 2 shows the divider, and a holder that once showed it must hide it again
            // when reused for another row.
            holder.viewBottom.visibility = View.VISIBLE
        else
            holder.viewBottom.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        // The list must not be null here, because the !! throws on null.
        return donateDataList!!.size
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * Caches the view lookups so that each bind does not repeat findViewById.
     */
    inner class MyViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var tv1: TextView = view.findViewById(R.id.tv1)
        var tv2: TextView = view.findViewById(R.id.tv2)
        var tv3: TextView = view.findViewById(R.id.tv3)
        var tv4: TextView = view.findViewById(R.id.tv4)
        var tv5: TextView = view.findViewById(R.id.tv5)
        var viewBottom: View = view.findViewById(R.id.viewBottom)

    }

    /**
     * Receives the position of the row the callback concerns.
     */
    interface OnClickListener {
        fun onButtonClick(position: Int)
    }
}
