/*
 * Shows a numbered list of reasons, each with a title, a second title line and a tappable view
 * that hands the row position and the reason's link to a listener registered through
 * setOnClickListener.
 */
package com.miritro.adapter.newspiritualadapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miritro.R
import com.miritro.models.newspiritualmodel.masterviewmodel.DisobReason

class GetMotivatedListAdapter(
    private val context: Context,
    private val motivationList: List<DisobReason?>?
) : RecyclerView.Adapter<GetMotivatedListAdapter.MyViewHolder>() {


    private var onClickListener: OnClickListener? = null
    var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_motivated_list, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // Numbering is one-based from the row position, so row 0 shows "1. "; a null item or title
        // is rendered as the text "null".
        holder.tvTitle.text = "${position + 1}. ${motivationList?.get(position)?.title}"
        holder.tvTitleTelugu.text = motivationList?.get(position)?.titleTelugu.toString()

        // A missing link becomes an empty string, so the listener always receives a non-null
        // value.
        val url = motivationList?.get(position)?.link ?:""

        // Set again on every bind so that a recycled holder reports the position and link of the
        // row it now shows; taps do nothing until a listener is registered.
        holder.tvGetMotivated?.setOnClickListener {
            onClickListener?.onButtonClick(position,url)
        }
    }

    override fun getItemCount(): Int {
        // Throws if the adapter was built with a null list.
        return motivationList!!.size
    }

    interface OnClickListener {
        fun onButtonClick(position: Int,youtubelink:String)
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: TextView = view.findViewById(R.id.tvTitle)
        var tvGetMotivated: TextView = view.findViewById(R.id.tvGetMotivated)
        var tvTitleTelugu: TextView = view.findViewById(R.id.tvTitleTelugu)

    }
}
