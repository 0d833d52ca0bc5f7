/*
 * Binds DonateDataModel items to rows inflated from item_home_donate, each showing a title and a
 * round icon loaded with Glide. An icon string that URLUtil accepts as a URL loads unchanged, and
 * anything else is appended to ApiClient.BASE_SERVER_IMAGE. Row taps go by position to the
 * listener given to setOnClickListener.
 */
package com.miritro.adapter.homeadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.models.donatemodels.DonateDataModel

import de.hdodenhof.circleimageview.CircleImageView

class HomeDonateAdapter(
    private var context: Context,
    private var donateDataList: List<DonateDataModel>?
) :
    RecyclerView.Adapter<HomeDonateAdapter.MyViewHolder>() {

    /**
     * A tap dereferences this with !!, so setOnClickListener must be called before any row can be
     * tapped.
     */
    private var onClickListener: OnClickListener? = null

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageIconService = view.findViewById<CircleImageView>(R.id.imageIconDonate)
        var tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        var rlItem = view.findViewById<RelativeLayout>(R.id.rlItem)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_donate, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvTitle.text = donateDataList?.get(position)?.title

        // Icons may be absolute URLs or paths relative to the image server
        val url = donateDataList?.get(position)?.icon.toString().trim()
        if (URLUtil.isValidUrl(url) == true) {
            // The memory cache is skipped and DiskCacheStrategy.NONE stores nothing on disk, so
            // every bind fetches the icon again.
            Glide.with(context).asBitmap().load(url).skipMemoryCache(true)
                .apply(RequestOptions.circleCropTransform())
                .skipMemoryCache(true)
                .placeholder(R.drawable.place_holder_image_three)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imageIconService)
        } else {
            Glide.with(context).asBitmap()
                .load(ApiClient.BASE_SERVER_IMAGE + donateDataList?.get(position)?.icon.toString()
                    .trim())
                .apply(RequestOptions.circleCropTransform())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.place_holder_image_three)
                .into(holder.imageIconService)
        }
        // The lambda keeps the position from bind time, so the listener gets an index into
        // donateDataList that is below 9.
        holder.rlItem.setOnClickListener {
            onClickListener!!.onButtonClick(position)
        }

    }

    // The home screen shows at most 9 items
    override fun getItemCount(): Int {
        // Example: 12 items give 9, so positions 0 to 8 are bound, and 4 items give 4. The !!
        // requires a non-null list here.
        return if (donateDataList?.size!! > 9) {
            9
        } else {
            donateDataList?.size!!
        }
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onButtonClick(position: Int)
    }
}
