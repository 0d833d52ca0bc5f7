package com.miritro.adapter.homeadapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.miritro.R
import com.miritro.apputils.AppUtil
import com.miritro.models.homemessagemodel.HomeMessageDataModel

/**
 * VideoAdapter is RecyclerView Adapter class responsible for providing views that represent items
 * in a homeMessageDataList. */
class VideoAdapter(private var context: Context, private var homeMessageDataList: List<HomeMessageDataModel>?, private var activityFlag : String) :
    RecyclerView.Adapter<VideoAdapter.MyViewHolder>() {
    private var onClickListener: OnClickListener? = null
    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * Inflates item layout and returns an instance of the ViewHolder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoAdapter.MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video_two, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Inner class that represents a ViewHolder for the recyclerview items.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var llDetailsView: LinearLayout = view.findViewById(R.id.llDetailsView)
        var tvTitle: TextView = view.findViewById(R.id.tvTitle)
        var tvVideoTitle: TextView = view.findViewById(R.id.tvVideoTitle)
        var tvDescription: TextView = view.findViewById(R.id.tvDescription)
        var tvDateTime: TextView = view.findViewById(R.id.tvDateTime)
        var thumbnailImage: ImageView = view.findViewById(R.id.bgimage)
        var cardView: CardView = view.findViewById(R.id.cardView)
    }

    /**
     * Binds each item in the list to a view
     **/
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val youtube = homeMessageDataList?.get(position)?.youtubeVideo
        // A null youtubeVideo becomes the string "null" here, which has no "v" parameter, so the
        // id is null.
        val videoId: String? = Uri.parse(youtube.toString())?.getQueryParameter("v")
        var uri: Uri = Uri.parse("https://img.youtube.com/vi/$videoId/0.jpg")
        // A missing thumbnail and an empty thumbnail both become "", which selects the image
        // derived from the YouTube id.
        var imageUrl = if (homeMessageDataList?.get(position)?.thumbnail?.isEmpty() == true) "" else homeMessageDataList?.get(position)?.thumbnail ?: ""

        if(imageUrl == "") {
            Glide.with(context).asBitmap().load(uri).into(holder.thumbnailImage)
        }else{
            Glide.with(context).asBitmap().load(imageUrl).into(holder.thumbnailImage)
        }
        // On the home screen only the video title is shown; every other screen shows the details
        // view.
        if(activityFlag == "HomeFragment")
        {
            holder.tvVideoTitle.visibility =View.VISIBLE
        }else{
            // Outside the home screen the details view is shown instead of the video title
            holder.tvVideoTitle.visibility =View.GONE
            holder.llDetailsView.visibility =View.VISIBLE
        }
        // Both title views always get the title, and visibility decides which one appears.
        holder.tvVideoTitle.text = homeMessageDataList?.get(position)?.title
        holder.tvTitle.text = homeMessageDataList?.get(position)?.title
        holder.tvDescription.text = homeMessageDataList?.get(position)?.speakerName
        holder.tvDateTime.text = AppUtil.changeDateFormatVideo(homeMessageDataList?.get(position)?.createdAt.toString())
        holder.cardView.setOnClickListener {
            // setOnClickListener must be called before any card is tapped, or this throws.
            onClickListener!!.onButtonClick(position)
        }
    }

    /**
     * Gets the number of items in the list
     */

    override fun getItemCount(): Int {
        // On the home screen the list is capped at two items, so five messages show only two;
        // other screens show the whole list.
        if(activityFlag == "HomeFragment") {
            if (homeMessageDataList!!.size > 2) {
                return 2
            }
        }
        return homeMessageDataList!!.size
    }

    /* Onclick function and interface to send data of recyclerview item */

    interface OnClickListener {
        fun onButtonClick(position: Int)
    }
}
