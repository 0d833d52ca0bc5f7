/*
 * Binds a list of ServiceDataModel items to RecyclerView cards showing a title, a description,
 * button text and an image. Each card's button reports its adapter position to a single listener,
 * which the host registers through setOnClickListener. That listener must be set before any button
 * is tapped.
 */
package com.miritro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.miritro.apiservices.ApiClient
import com.miritro.models.servicesmodels.ServiceDataModel

class ServiceAdapter(
    private val context: Context,
    private val serviceDataModelList: List<ServiceDataModel>,
) :
    RecyclerView.Adapter<ServiceAdapter.MyViewHolder>() {
    /**
     * Stays null until set. The button click dereferences it with !!, so a click with no listener
     * throws a NullPointerException.
     */
    private var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onButtonClick(position:Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_services, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.tvButtonText.text = serviceDataModelList[position].buttonText
        holder.tvDescription.text = serviceDataModelList[position].description
        holder.tvTitle.text = serviceDataModelList[position].title
        val imageUrl = serviceDataModelList[position].image.toString().trim()
        // Full URLs load as given. Anything else is treated as a path on the image server, e.g.
        // "img/a.png" loads ApiClient.BASE_SERVER_IMAGE + "img/a.png". Trimming first keeps stray
        // spaces from failing the URL check.
        if (URLUtil.isValidUrl(imageUrl)) {
            // Memory and disk caching are both off, so every bind fetches the image again while
            // the placeholder shows.
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.place_holder_image_three)
                .into(holder.itemImage)

        }else{
            Glide.with(context)
                .asBitmap()
                .load(ApiClient.BASE_SERVER_IMAGE + imageUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.place_holder_image_three)
                .into(holder.itemImage)
        }


        holder.llButtonContinuePhone.setOnClickListener {
            // Passes on the position captured at bind time, not one re-read at click time.
            onClickListener!!.onButtonClick(position)
        }

    }


    override fun getItemCount(): Int {
        return serviceDataModelList.size
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        var tvDescription: TextView = view.findViewById(R.id.tvDescription)
        var tvButtonText = view.findViewById<TextView>(R.id.tvButtonText)
        var llButtonContinuePhone = view.findViewById<RelativeLayout>(R.id.llButtonContinuePhone)
        var itemImage = view.findViewById<ImageView>(R.id.itemImage)
    }
}
