/*
 * Inflates item_mypayment_sponshorship rows for a RecyclerView. The count is fixed and binding
 * sets nothing, so each row shows the layout as inflated, whatever onBoardDataList holds. A
 * listener can be stored with setOnClickListener.
 */
package com.miritro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miritro.R
import com.miritro.models.OnboardDataModel

class MyPaymentSponshorshipAdapter(
    private var context: Context,
    private var onBoardDataList: List<OnboardDataModel>?

) : RecyclerView.Adapter<MyPaymentSponshorshipAdapter.MyViewHolder>() {

    private var onClickListener: OnClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mypayment_sponshorship, parent, false)
        return MyViewHolder(view)
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun getItemCount(): Int {
        // Always ten rows, regardless of whether the list is null or how many entries it has.
        return 10
    }

    /**
     * No data is bound, so recycled rows keep the layout's default contents.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

    }

    inner class MyViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

    }

    /**
     * Receives the position of the row the callback concerns.
     */
    interface OnClickListener {
        fun onButtonClick(position: Int)
    }
}
