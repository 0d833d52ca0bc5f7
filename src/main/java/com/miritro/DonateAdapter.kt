/*
 * Shows donation entries in a RecyclerView, inflating item_donate for each row and filling its
 * heading and description from the matching DonateDataModel. A tap on a row's Give button reports
 * that row's position to the single listener stored by setOnClickListener.
 */
package com.miritro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miritro.models.donatemodels.DonateDataModel

class DonateAdapter(context: Context, private var donateDataList: List<DonateDataModel?>?) : RecyclerView.Adapter<DonateAdapter.MyViewHolder>() {
    private var onClickListener: OnClickListener? = null
    private var context: Context = context

    inner class MyViewHolder(view: View) :RecyclerView.ViewHolder(view){
        var tvTitle: TextView = view.findViewById(R.id.tvHeading)
        var tvDescription: TextView = view.findViewById(R.id.tvDescription)
        var llButtonGive: LinearLayout = view.findViewById(R.id.llButtonGive)
    }

    interface OnClickListener{
        fun onButtonClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_donate, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvTitle.text = donateDataList?.get(position)?.title
        holder.tvDescription.text = donateDataList?.get(position)?.description
        // Each bind replaces the previous handler, so a recycled row reports its new position. The
        // listener must be registered before any tap, because it is dereferenced with !!.
        holder.llButtonGive.setOnClickListener {
            onClickListener!!.onButtonClick(position)
        }
    }

    override fun getItemCount(): Int {
        // The list must be non-null here. A null entry still counts as a row and shows a blank
        // heading and description.
        return donateDataList?.size!!
    }

    fun setOnClickListener(OnClickListener: OnClickListener) {
        this.onClickListener = OnClickListener
    }
}
