/*
 * Lists CTM entries as rows with an optional name, the CTM number and a radio button, and keeps
 * one row checked. Clicking a radio button moves selectedPosition to that row and redraws all rows
 * to clear the previous check. If a listener is set, it then reports the position and the CTM
 * number to it.
 */
package com.miritro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miritro.R
import com.miritro.models.familyctmmodel.UserDetails

class SelectCTMAdapter(
    private var context: Context,
    private var userDetails: List<UserDetails>?
) : RecyclerView.Adapter<SelectCTMAdapter.MyViewHolder>() {
    /**
     * Starts at 0, so the first row shows as checked before the user picks anything.
     */
    private var selectedPosition: Int = 0
    private var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onItemClick(position: Int, ctmNumber: String)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvName: TextView = view.findViewById(R.id.tvName)
        var tvCTM: TextView = view.findViewById(R.id.tvCTM)
        var checkRadio: RadioButton = view.findViewById(R.id.checkRadio)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_select_membership, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model: UserDetails? = userDetails?.get(holder.adapterPosition)
        holder.tvCTM.text = model?.ctmNo
        // The name is hidden when it is missing or when it is the literal text "null" in that
        // exact case; "NULL" would still be shown.
        if (model?.name.equals("null", false) || model?.name == null) {
            holder.tvName.visibility = View.GONE
        } else {
            // a recycled holder may have been hidden for an item without a name
            holder.tvName.visibility = View.VISIBLE
            holder.tvName.text = model?.name
        }
        // Every bind resets the radio state, so a recycled holder cannot keep the check of the
        // item it showed before.
        holder.checkRadio.isChecked = holder.adapterPosition == selectedPosition
        holder.checkRadio.setOnClickListener {
            // adapterPosition is read at click time, so the stored index matches the row's current
            // place in the adapter.
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()
            if (model != null) {
                // With no listener registered, the click still moves the check but reports
                // nothing. A null ctmNo reaches the listener as the text "null".
                onClickListener?.onItemClick(
                    selectedPosition,
                    model.ctmNo.toString()
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // userDetails must be non-null when the count is requested.
        return userDetails!!.size
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }
}
