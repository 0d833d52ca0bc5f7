/*
 * Binds a nullable list of service request records into rows of item_my_service_request, with one
 * row per list entry. onCreateViewHolder inflates a row, and MyViewHolder looks up its views once.
 * onBindViewHolder then fills every view from the record at the bound position. It formats dates
 * through AppUtil, maps the status text to a label and a star icon, shows or hides the landmark
 * and birthday rows, and loads the service image with Glide. Rows are recycled, so every branch
 * sets a view's state both ways instead of only changing it in one case.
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
import com.bumptech.glide.request.RequestOptions
import com.miritro.apiservices.ApiClient
import com.miritro.apputils.AppUtil
import com.miritro.models.myservicerequestmodel.ServiceRequestDataModel

/**
 * Holds the list by reference. getItemCount needs the list to be non-null, while onBindViewHolder
 * writes null fields into the text as "null".
 */
class MyServiceRequestAdapter(
    private val context: Context,
    private val myServiceRequestList: List<ServiceRequestDataModel>?
) : RecyclerView.Adapter<MyServiceRequestAdapter.MyViewHolder>() {

    interface OnClickListener {
        fun onButtonClick(position: Int)
    }

    private var onClickListener: OnClickListener? = null
    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row does no
     * findViewById calls.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: TextView = view.findViewById(R.id.tvTitle)
        var tvDateTimeRequest: TextView = view.findViewById(R.id.tvDateTimeRequest)
        var tvCityState: TextView = view.findViewById(R.id.tvCityState)
        var tvRequestId: TextView = view.findViewById(R.id.tvRequestId)
        var tvAddress: TextView = view.findViewById(R.id.tvAddress)
        var tvStatus: TextView = view.findViewById(R.id.tvStatus)
        var imageStatus: ImageView = view.findViewById(R.id.imageStatus)
        var imageView: ImageView = view.findViewById(R.id.imageView)
        var rlLandmark: RelativeLayout = view.findViewById(R.id.rlLandmark)
        var tvLandmark: TextView = view.findViewById(R.id.tvLandmark)
        var tvBirthDate: TextView = view.findViewById(R.id.tvBirthDate)
        var rlBirthday: RelativeLayout = view.findViewById(R.id.rlBirthday)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_service_request, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val dataItem = myServiceRequestList?.get(position)

        // Both the date and the time come from createdAt. If createdAt is null, both stay null and
        // the row later reads "null at null".
        val date = dataItem?.createdAt?.let { AppUtil.changeDate(it, "dd/MM/yyyy") }
        val time = dataItem?.createdAt?.let { AppUtil.timeFormat(it) }
        // The date field takes priority over dob. When both are null, the birth date text is
        // cleared.
        if (dataItem?.date != null) {
            holder.tvBirthDate.text = AppUtil.changeDate(dataItem.date!!, "dd/MM/yyyy")
        } else {
            if (dataItem?.dob != null) {
                holder.tvBirthDate.text = AppUtil.changeDate(dataItem.dob!!, "dd/MM/yyyy")
            } else {
                holder.tvBirthDate.text = ""
            }
        }
        val city = dataItem?.city
        val state = dataItem?.state
        val status = dataItem?.status
        val landMark = dataItem?.landMark
        // Status matching ignores case. Any other value, including null, falls through to the blue
        // Active state, so "pending" shows Active.
        if (status.equals("cancelled", ignoreCase = true)) {
            holder.imageStatus.setImageResource(R.drawable.red_star)
            holder.tvStatus.text = "Cancelled"
        } else if (status.equals("completed", ignoreCase = true)) {
            holder.tvStatus.text = "Completed"
            holder.imageStatus.setImageResource(R.drawable.green_star)
        } else if (status.equals("Accepted", ignoreCase = true)) {
            holder.tvStatus.text = "Accepted"
            holder.imageStatus.setImageResource(R.drawable.orange_star)
        } else {
            holder.imageStatus.setImageResource(R.drawable.blue_star)
            holder.tvStatus.text = "Active"
        }
        // The literal string "null" counts as an empty landmark. A value such as "  Near park " is
        // shown trimmed as "Near park".
        if (landMark != null && landMark != "" && landMark != "null") {
            holder.rlLandmark.visibility = View.VISIBLE
            holder.tvLandmark.text = landMark.trim()

        } else {
            holder.rlLandmark.visibility = View.GONE
        }
        val requestId = dataItem?.serviceRequestId
        // A request id of 42 renders as "Req.ID: #42", and a null id renders as "Req.ID: #null".
        holder.tvRequestId.text = "Req.ID: #$requestId"
        val title = dataItem?.serviceId?.title
        holder.tvTitle.text = title
        // A missing city or state prints as "null", so two null fields give "null, null". The
        // address line below works the same way.
        holder.tvCityState.text = "$city, $state"
        val address = dataItem?.address
        val pinCode = dataItem?.pinCode
        holder.tvAddress.text = "$address, $pinCode"
        // Calling toString on a null image gives the text "null". That text fails the URL check
        // below and is appended to the server image base.
        var imageUrl = dataItem?.serviceId?.image.toString()
        imageUrl = imageUrl.trim()
        // The birthday row depends only on the service title, matched ignoring case. Recycled rows
        // for other services hide it again.
        if (title.equals("Birthday Cake", ignoreCase = true)) {
            holder.rlBirthday.visibility = View.VISIBLE
        } else {
            holder.rlBirthday.visibility = View.GONE
        }
        // Absolute URLs skip Glide's memory and disk caches, so each bind fetches the image again.
        // Relative paths take the else branch with Glide's default caching.
        if (URLUtil.isValidUrl(imageUrl)) {
            Glide.with(context).asBitmap().load(imageUrl).skipMemoryCache(true)
                .apply(RequestOptions.circleCropTransform()).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imageView)
        } else {
            // Relative image paths are resolved against the server image base
            Glide.with(context).asBitmap().load(ApiClient.BASE_SERVER_IMAGE + imageUrl)
                .apply(RequestOptions.circleCropTransform()).into(holder.imageView)
        }
        holder.tvDateTimeRequest.text = "$date at $time"
    }

    /**
     * The list must be non-null by the time the RecyclerView asks for the count.
     */
    override fun getItemCount(): Int {
        return myServiceRequestList!!.size
    }
}
