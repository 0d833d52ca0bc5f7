/*
 * Binds a list of TV schedule Data items into radio-button rows for picking one channel, showing
 * each channel's name and icon with the price view hidden. The adapter keeps selectedPosition,
 * seeded from oldPosition, and every bind checks a row only when its position matches it. Checking
 * a row stores its position and reports it through ItemClickListener. Icons ending in "png" load
 * with Glide; all others go through a Coil request.
 */
package com.miritro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.bumptech.glide.Glide
import com.miritro.R
import com.miritro.models.tvprogramschedule.Data

import java.util.Locale

class ChannelSelectionBSheetAdapter(
    private var context: Context,
    private var channelDataModelList: List<Data>,
    var fromwhere: Int,
    private var oldPosition: Int,
    var itemClickListener: ItemClickListener
) : RecyclerView.Adapter<ChannelSelectionBSheetAdapter.ViewHolder>() {

    var amount = ""
    var channelName = ""
    /**
     * Index of the checked row, where -1 means none; init replaces it with oldPosition before any
     * bind happens.
     */
    var selectedPosition =-1


    init {
        selectedPosition = oldPosition
    }
    /**
     * Returning the position gives every row its own view type, so a holder is recycled only for
     * the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The id is just the index, so it follows the slot rather than the channel if the list order
     * changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =  LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_chanel_list_bottom_sheet, parent, false)
       return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The shared row layout has a price view, but this list shows no price, so it is hidden.
        holder.tvPrice.visibility = View.GONE
        holder.radioButton.isChecked = position == selectedPosition
        holder.tvChannelName.text = channelDataModelList[position].tvChannelId?.channelName

        val imageLoader: ImageLoader
        // The icon must be non-null, because the !! throws otherwise. The suffix test ignores
        // case, so "Logo.SVG" becomes "logo.svg" and gets a Coil loader with SvgDecoder, while
        // other icons get a default loader. A new loader is built on every bind.
        if (channelDataModelList[position].tvChannelId?.icon!!.toLowerCase(Locale.ENGLISH).endsWith("svg")) {
            imageLoader = ImageLoader.Builder(context)
                .componentRegistry {
                    add(SvgDecoder(context))
                }
                .build()

        } else {
            imageLoader = ImageLoader(context)
        }

        // Only "png" icons go to Glide with the placeholder, and for them the Coil loader above is
        // not used. SVG, JPG and other icons are enqueued through Coil into the same ImageView.
        if (channelDataModelList[position].tvChannelId?.icon!!.toLowerCase(Locale.ENGLISH).endsWith("png")) {
            Glide.with(context)
                .load( channelDataModelList[position].tvChannelId?.icon )
                .placeholder(R.drawable.icon_tv_placeholder)
                .into(holder.imageChannel)
        } else {
            holder.imageChannel.let {
                val request = ImageRequest.Builder(it.context)
                    .data(channelDataModelList[position].tvChannelId?.icon )
                    .target(it)
                    .build()
                imageLoader.enqueue(request)
            }
        }
        // This replaces any listener from an earlier bind of this holder. If the row bound at
        // position 3 is checked, selectedPosition becomes 3, the row stays checked and onClick(3)
        // is called. Other rows show the new selection only when they are next bound.
        holder.radioButton.setOnCheckedChangeListener { compoundButton, isSelected ->
            if (isSelected) {
                selectedPosition = holder.adapterPosition// to get true position
                holder.radioButton.isChecked = position == selectedPosition
                itemClickListener.onClick(position)
            }
        }



    }

    override fun getItemCount(): Int {
        return channelDataModelList.size
    }





    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var radioButton: RadioButton = v.findViewById(R.id.radioButton)
        var tvChannelName: TextView = v.findViewById(R.id.tvChannelName)
        var tvPrice: TextView = v.findViewById(R.id.tvPrice)
        var imageChannel: ImageView = v.findViewById(R.id.imageLogo)


    }




    /**
     * Called when a row is checked, with the position captured at bind time, which is never null
     * here.
     */
    interface ItemClickListener {
        fun onClick(position: Int?)
    }

}
