/*
 * Fills a single-choice list of channels from ChannelDataModel items, with each row showing name,
 * icon, price and a radio button. The adapter's selectedPosition starts as oldPosition and decides
 * which row is checked on each bind. Checking a row updates selectedPosition and passes the
 * position to ItemClickListener. Icon loading is split by file suffix: "png" goes to Glide with a
 * placeholder, and anything else goes to Coil, which is given an SVG decoder when the name ends in
 * "svg".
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
import com.miritro.models.channelmodel.ChannelDataModel

import java.util.Locale

class ChannelSelectionBottomSheetAdapter2(
    private var context: Context,
    private var channelDataModelList: List<ChannelDataModel>,
    var fromwhere: Int,
    private var oldPosition: Int,
    var itemClickListener: ItemClickListener
) : RecyclerView.Adapter<ChannelSelectionBottomSheetAdapter2.ViewHolder>() {

    var amount = ""
    var channelName = ""
    /**
     * The value -1 marks no selection, but init overwrites it with oldPosition, so binding starts
     * from the caller's choice.
     */
    var selectedPosition =-1

    init {
        selectedPosition = oldPosition
    }
    /**
     * Each position is its own view type, so RecyclerView never reuses one position's holder for
     * another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Ids match indexes, so they identify slots rather than channels.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =  LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_chanel_list_bottom_sheet, parent, false)
       return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        holder.radioButton.isChecked = position == selectedPosition
        holder.tvChannelName.text = channelDataModelList[position].channelName

        val imageLoader: ImageLoader
        // The icon must be non-null, because the !! throws otherwise. Lowercasing first means
        // "TV.Svg" also counts as svg and gets a Coil loader with SvgDecoder. A fresh loader is
        // built on each bind.
        if (channelDataModelList[position].icon!!.toLowerCase(Locale.ENGLISH).endsWith("svg")) {
            imageLoader = ImageLoader.Builder(context)
                .componentRegistry {
                    add(SvgDecoder(context))
                }
                .build()

        } else {
            imageLoader = ImageLoader(context)
        }

        // Only a "png" suffix selects Glide, so the Coil loader built above is skipped for those
        // icons. Other formats, including svg, are loaded through Coil directly into imageChannel.
        if (channelDataModelList[position].icon!!.toLowerCase(
                Locale.ENGLISH).endsWith("png")) {
            Glide.with(context)
                .load( channelDataModelList[position].icon )
                .placeholder(R.drawable.icon_tv_placeholder)
                .into(holder.imageChannel)
        } else {
            holder.imageChannel.let {
                val request = ImageRequest.Builder(it.context)
                    .data(channelDataModelList[position].icon)
                    .target(it)
                    .build()




                imageLoader.enqueue(request)
            }
        }

        // A null price becomes "", which shows just "₹". For example, "120" is shown as "₹120",
        // while "₹120" is kept as it is so the symbol is not doubled.
        val price: String = channelDataModelList[position].price ?: ""
        if (price.contains("₹")) {
            holder.tvPrice.text = price
        } else {
            holder.tvPrice.text = "₹$price"
        }

        // This is set on every bind, replacing the previous row's listener. Checking the row bound
        // at position 5 sets selectedPosition to 5, keeps this row checked and calls onClick(5).
        // Other visible rows pick up the change only on their next bind.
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
     * Receives the bind-time position of the checked row, which is passed as a non-null Int here.
     */
    interface ItemClickListener {
        fun onClick(position: Int?)
    }

}
