/*
 * Renders a list of status labels as tabs and highlights the one at selectedPosition with a
 * different text colour and a coloured underline. Selection starts at 0. While fromNotification is
 * true and no tab has been tapped, onCreateViewHolder maps setStatus to an index for the screen
 * named by setScreen. Tapping a tab sets selectedPosition, marks tabTapped so that mapping stops,
 * calls the registered listener and rebinds every row so the highlight moves.
 */
package com.miritro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.miritro.R

class ItemStatusAdapter(
    private var context: Context,
    private var itemList: List<String>?,
    var setStatus: String,
    var setScreen: String,
    var fromNotification: Boolean
) : RecyclerView.Adapter<ItemStatusAdapter.MyViewHolder>() {

    private var onClickListener: OnClickListener? = null
    /**
     * Index into itemList of the highlighted tab. It is public, so callers can read it or preset
     * it.
     */
    var selectedPosition = 0
    /**
     * Once true, later holder creation no longer overrides the user's choice with the notification
     * status.
     */
    private var tabTapped = false

    /**
     * This runs each time a holder is created, so selectedPosition is set from setStatus again
     * whenever a new tab view is inflated, until the user taps a tab.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_status_tab, parent, false)

        // When opened from a notification, preselect the tab matching the given status
        if (fromNotification && !tabTapped) {
            when {
                // On "prayer", a status of "completed" (case ignored) gives 2, and an unknown
                // status gives 0. A setScreen other than "prayer" or "service" leaves
                // selectedPosition unchanged.
                setScreen == "prayer" -> {
                    when {
                        setStatus.equals("Active", ignoreCase = true) -> {
                            selectedPosition = 1
                        }
                        setStatus.equals("Completed", ignoreCase = true) -> {
                            selectedPosition = 2
                        }
                        setStatus.equals("Cancelled", ignoreCase = true) -> {
                            selectedPosition = 3
                        }
                        else -> {
                            selectedPosition = 0
                        }
                    }
                }
                // On "service", "Accepted" takes index 1, which shifts the others up by one:
                // "Completed" is 3 here but 2 on "prayer".
                setScreen == "service" -> {
                    when {
                        setStatus.equals("Accepted", ignoreCase = true) -> {
                            selectedPosition = 1
                        }
                        setStatus.equals("Active", ignoreCase = true) -> {
                            selectedPosition = 2
                        }
                        setStatus.equals("Completed", ignoreCase = true) -> {
                            selectedPosition = 3
                        }
                        setStatus.equals("Cancelled", ignoreCase = true) -> {
                            selectedPosition = 4
                        }
                        else -> {
                            selectedPosition = 0
                        }
                    }
                }
            }
        }

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder, position: Int) {
        holder.tvItemStatus.text = itemList?.get(position).toString()
        // The click handler is set again on every bind so it captures this row's current position.
        holder.tvItemStatus.setOnClickListener {
            selectedPosition = position
            tabTapped = true
            // A listener must be registered before any tab is tapped, or the !! throws.
            onClickListener!!.onButtonClick(position)
            // Rebinds every row so the old tab loses its highlight and the new one gains it.
            notifyDataSetChanged()
        }

        // Both branches set the colours because a recycled holder may carry the previous row's
        // highlight.
        if (selectedPosition == position) {
            holder.tvItemStatus.setTextColor(context.getColor(R.color.text_color_edit_text))
            holder.viewBottom.setBackgroundColor(context.getColor(R.color.deep_orange_A200))
        } else {
            holder.tvItemStatus.setTextColor(context.getColor(R.color.color_disable_tab))
            holder.viewBottom.setBackgroundColor(context.getColor(R.color.color_transparent))
        }
    }

    override fun getItemCount(): Int {
        // itemList must not be null here.
        return itemList!!.size
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }


    inner class MyViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var tvItemStatus: TextView = view.findViewById(R.id.tvItemStatus)
        var viewBottom: View = view.findViewById(R.id.viewBottom)

    }

    interface OnClickListener {
        fun onButtonClick(position: Int)
    }
}
