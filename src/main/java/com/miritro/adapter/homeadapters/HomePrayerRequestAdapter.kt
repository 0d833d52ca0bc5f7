/*
 * Binds PrayerRequestDataModel items to rows inflated from item_home_prayer_request, showing each
 * title and a round image loaded with Glide. The image string is trimmed once. It is used for the
 * URLUtil check and, when that check fails, as the suffix of ApiClient.BASE_SERVER_IMAGE. Row taps
 * reach the listener given to setOnClickListener as a position.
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
import com.miritro.models.prayerrequestmodel.PrayerRequestDataModel

import de.hdodenhof.circleimageview.CircleImageView

class HomePrayerRequestAdapter(
    private var context: Context,
    private var prayerRequestDataList: List<PrayerRequestDataModel>?
) :
    RecyclerView.Adapter<HomePrayerRequestAdapter.MyViewHolder>() {

    /**
     * Each tap dereferences this with !!, so it must be registered before any row is tapped.
     */
    private var onClickListener: OnClickListener? = null

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageIconPrayer = view.findViewById<CircleImageView>(R.id.imageIconPrayer)
        var tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        var rlItem = view.findViewById<RelativeLayout>(R.id.rlItem)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_prayer_request, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvTitle.text = prayerRequestDataList?.get(position)?.title

        // Images may be absolute URLs or paths relative to the image server
        val imageURL = prayerRequestDataList?.get(position)?.image.toString().trim()
        if (URLUtil.isValidUrl(imageURL) == true) {
            // Only the relative-path branch sets a placeholder. Both branches bypass memory and
            // disk caching, so the image is fetched on every bind.
            Glide.with(context).asBitmap().load(imageURL).skipMemoryCache(true)
                .apply(RequestOptions.circleCropTransform())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imageIconPrayer)
        } else {
            Glide.with(context).asBitmap()
                .load(ApiClient.BASE_SERVER_IMAGE + imageURL)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.place_holder_image_three)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imageIconPrayer)
        }
        // Captures the bind-time position, an index into prayerRequestDataList that stays below 9.
        holder.rlItem.setOnClickListener {
            onClickListener!!.onButtonClick(position)
        }
    }

    // The home screen shows at most 9 items
    override fun getItemCount(): Int {
        // Example: 20 requests give 9 and 3 give 3. The list must be non-null, or the !! throws.
        return if (prayerRequestDataList?.size!! > 9) {
            9
        } else {
            prayerRequestDataList?.size!!
        }
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onButtonClick(position: Int)
    }
}
