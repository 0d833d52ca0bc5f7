/*
 * Draws a sequence of step numbers and marks each one as before, at or after the current step,
 * with a connector view after every step except the last. currentPage is taken as one-based and is
 * converted once, at construction, to a zero-based index.
 */
package com.miritro.adapter.newspiritualadapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miritro.R
import com.miritro.models.newspiritualmodel.questionsmodelclass.Data

class PageNumberDataAdapter(
    private val context: Context,
    private val pageNumberList: List<Data>?,
    private var currentPage:Int
) : RecyclerView.Adapter<PageNumberDataAdapter.MyViewHolder>() {

    private var onClickListener: OnClickListener? = null
    /**
     * For currentPage 3 the index is 2, so positions 0 and 1 count as earlier, 2 as current, and 3
     * onward as later.
     */
    val currentPageIndex = currentPage -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_page_number, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.tvPageNumber.text = pageNumberList?.get(position)?.stepNo.toString()

        // A negative i means the step comes before the current one, and zero means it is the
        // current one. Every branch sets a background, so a recycled row never keeps its old one.
        val i = position - currentPageIndex
        if(i<0){
            holder.rlNumberView.setBackgroundResource(R.drawable.bg_circle_green)
        } else if (i == 0){
            holder.rlNumberView.setBackgroundResource(R.drawable.bg_circle_berry)
        } else {
            holder.rlNumberView.setBackgroundResource(R.drawable.bg_circle_berry_white)
        }

        // The connector is hidden only on the last row. It is set visible otherwise because a
        // recycled holder may have last been bound to the final position.
        if (position == itemCount - 1) {
            holder.viewLine.visibility = View.GONE
        } else {
            holder.viewLine.visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
        return pageNumberList!!.size
    }

    interface OnClickListener {
        fun onButtonClick(position: Int)
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvPageNumber: TextView = view.findViewById(R.id.tvPageNumber)
        var rlNumberView: RelativeLayout = view.findViewById(R.id.rlNumberView)
        var viewLine: View = view.findViewById(R.id.viewLine)
    }
}
