package com.miritro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.miritro.R
import com.miritro.apputils.AppUtil
import com.miritro.databinding.ItemTodayPromisessBinding
import com.miritro.models.todayspromisemodel.TodaysPromiseDataModel

/**
 * TodaysPromisesAdapter is RecyclerView Adapter class responsible for providing the promise cards
 * of todayPromiseDataList: the day, the promise image and a play button when it has a video.
 */
class TodaysPromisesAdapter(
    private var context: Context,
    private var todayPromiseDataList: List<TodaysPromiseDataModel>?
) : RecyclerView.Adapter<TodaysPromisesAdapter.MyViewHolder>() {
    private var onClickListener: OnClickListener? = null
    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    inner class MyViewHolder(val binding: ItemTodayPromisessBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemTodayPromisessBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val promise = todayPromiseDataList?.get(position)
        // Each card is headed by the day of its promise; the greeting text is the home card's.
        holder.binding.tvHeadingGreetingCard.text = AppUtil.changeDateFormatVideo(promise?.createdAt)
        holder.binding.tvDescriptionGreetingCard.visibility = View.GONE
        Glide.with(context)
            .load(promise?.image)
            .placeholder(R.drawable.place_holder_image_three)
            .into(holder.binding.bgimage)
        // As on the home card, the play button shows only for a promise with a video link.
        val videoLink = promise?.youtubeVideoLink
        if (videoLink.isNullOrEmpty() || videoLink == "null") {
            holder.binding.imagePlay.visibility = View.GONE
        } else {
            holder.binding.imagePlay.visibility = View.VISIBLE
        }
        holder.binding.imagePlay.setOnClickListener {
            onClickListener?.onButtonClick(position)
        }
    }

    override fun getItemCount(): Int {
        return todayPromiseDataList?.size ?: 0
    }

    interface OnClickListener {
        fun onButtonClick(position: Int)
    }
}
