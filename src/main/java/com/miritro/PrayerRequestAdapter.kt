/*
 * Shows a nullable list of prayer request records as clickable rows of item_prayer_request, each
 * with a heading, a description and a circular image. onBindViewHolder fills a row from the record
 * at its position. It loads the image through Glide with both caches off and a placeholder. A tap
 * on the row container is passed to the registered OnClickListener with that position.
 * setOnClickListener has to be called before any row is tapped, because the click handler
 * dereferences the listener with !!.
 */
package com.miritro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.miritro.apiservices.ApiClient
import com.miritro.models.prayerrequestmodel.PrayerRequestDataModel

class PrayerRequestAdapter(private val context: Context, private val prayerRequestDataList: List<PrayerRequestDataModel>?) :
    RecyclerView.Adapter<PrayerRequestAdapter.MyViewHolder>() {

    /**
     * Receives the adapter position of the tapped row.
     */
    interface OnClickListener {
        fun onButtonClick(position: Int)
    }

    private var onClickListener: OnClickListener? = null
    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var llItemPrayerRequest: LinearLayout = view.findViewById(R.id.llItemPrayerRequest)
        var tvHeading: TextView = view.findViewById(R.id.tvHeading)
        var tvDescription: TextView = view.findViewById(R.id.tvDescription)
        var itemImage: ImageView= view.findViewById(R.id.itemImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_prayer_request, parent, false)
        )
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val dataItem =prayerRequestDataList?.get(position)

        holder.tvHeading.text = dataItem?.title

        // A null image becomes the text "null" through toString and is trimmed before the URL
        // check.
        var imageUrl = dataItem?.image.toString()
        imageUrl = imageUrl.trim()
        // An absolute URL is loaded as it is, and anything else is treated as a path under
        // ApiClient.BASE_SERVER_IMAGE. Both branches skip memory and disk caching and show
        // place_holder_image_three until the bitmap arrives.
        if (URLUtil.isValidUrl(imageUrl)) {
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .skipMemoryCache(true)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.place_holder_image_three)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.itemImage)
        } else {
            // Relative image paths are resolved against the server image base
            Glide.with(context)
                .asBitmap()
                .load(ApiClient.BASE_SERVER_IMAGE+dataItem?.image.toString().trim())
                .apply(RequestOptions.circleCropTransform())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.place_holder_image_three)
                .into(holder.itemImage)
        }
        holder.tvDescription.text = dataItem?.description

        // The position is captured when the row is bound, so the listener gets the index that this
        // bind used.
        holder.llItemPrayerRequest.setOnClickListener {
            onClickListener!!.onButtonClick(position)
        }
    }

    /**
     * The list must be non-null; the count is its size.
     */
    override fun getItemCount(): Int {
        return prayerRequestDataList!!.size
    }

}
