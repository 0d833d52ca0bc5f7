/*
 * Binds ServiceDataModel items to rows inflated from item_home_service, each with a title and a
 * round image loaded with Glide. The trimmed image string loads directly when URLUtil accepts it
 * as a URL, and otherwise it is prefixed with ApiClient.BASE_SERVER_IMAGE. The whole row view, not
 * an inner layout, forwards taps by position to the listener from setOnClickListener.
 */
package com.miritro.adapter.homeadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.models.servicesmodels.ServiceDataModel

import de.hdodenhof.circleimageview.CircleImageView

class HomeServiceAdapter(
    private var context: Context,
    private var serviceDataModelList: List<ServiceDataModel>?
) :
    RecyclerView.Adapter<HomeServiceAdapter.MyViewHolder>() {

    /**
     * This must be set before any tap, since the row click handler dereferences it with !!.
     */
    private var onClickListener: OnClickListener? = null

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageIconService = view.findViewById<CircleImageView>(R.id.imageIconService)
        var tvTitle = view.findViewById<TextView>(R.id.tvTitle)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_service, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvTitle.text = serviceDataModelList?.get(position)?.title
        // Images may be absolute URLs or paths relative to the image server
        val url = serviceDataModelList?.get(position)?.image.toString().trim()
        if (URLUtil.isValidUrl(url) == true) {
            // Nothing is cached in memory or on disk, so every bind downloads the image again
            // while the placeholder shows.
            Glide.with(context).asBitmap().load(url).skipMemoryCache(true)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.place_holder_image_three)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imageIconService)
        } else {
            Glide.with(context).asBitmap()
                .load(ApiClient.BASE_SERVER_IMAGE + url)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.place_holder_image_three)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imageIconService)
        }
        // Passes the bind-time position, always below 9, as an index into serviceDataModelList.
        holder.itemView.setOnClickListener {
            onClickListener!!.onButtonClick(position)
        }

    }

    // The home screen shows at most 9 items
    override fun getItemCount(): Int {
        // Example: 15 services give 9 and 6 give 6. A null list makes the !! throw.
        return if (serviceDataModelList?.size!! > 9) {
            9
        } else {
            serviceDataModelList?.size!!
        }
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onButtonClick(position: Int)
    }

}
