/*
 * Lists the user's prayer requests in a RecyclerView, with one item_my_prayer_requests row per
 * Prayer. onBindViewHolder reads each field from the entry at the bound position and picks a
 * status label and star icon from the status string. It also shows or hides the address and
 * response sections, loads the prayer image with Glide and formats the creation time through
 * AppUtil. Glide loads with the Context given to the constructor.
 */
package com.miritro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.miritro.apiservices.ApiClient
import com.miritro.apputils.AppUtil
import com.miritro.models.myprayerrequestmodel.Prayer

class MyPrayerRequestAdapter(context: Context, private var myPrayerRequestList: List<Prayer?>?) : RecyclerView.Adapter<MyPrayerRequestAdapter.MyViewHolder>() {
    private var onClickListener: OnClickListener? = null
    private var context: Context = context

    /**
     * Every view of the row is looked up once when the holder is created, so binding only assigns
     * values.
     */
    inner class MyViewHolder(view: View) :RecyclerView.ViewHolder(view){
         var tvTitle: TextView = view.findViewById(R.id.tvTitle)
        var rlAddress: RelativeLayout = view.findViewById(R.id.rlAddress)
        var llCalvaryResponseView: LinearLayout = view.findViewById(R.id.llCalvaryResponseView)
        var tvDescription: TextView = view.findViewById(R.id.tvDescription)
        var tvCalvaryResponse: TextView = view.findViewById(R.id.tvCalvaryResponse)
        var tvLanguage: TextView = view.findViewById(R.id.tvLanguage)
        var tvRequestId: TextView = view.findViewById(R.id.tvRequestId)
        var tvPrayerFor: TextView = view.findViewById(R.id.tvPrayerFor)
        var tvAddress: TextView = view.findViewById(R.id.tvAddress)
        var tvDateTime: TextView = view.findViewById(R.id.tvDateTime)
        var tvStatus: TextView = view.findViewById(R.id.tvStatus)
        var imageStatus: ImageView = view.findViewById(R.id.imageStatus)
        var imageView: ImageView = view.findViewById(R.id.imageView)
    }

    interface OnClickListener{
        fun onButtonClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_prayer_requests, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A missing description, creation time or place becomes an empty string before use, so a
        // null place hides the address row just as an empty one does.
        val description=myPrayerRequestList?.get(position)?.description ?:""
        val dd=myPrayerRequestList?.get(position)?.createdAt?:""
        // The creation time is shown as "<date> at <time>". AppUtil renders the date in dd/MM/yyyy
        // form and AppUtil.timeFormat renders the time.
        val datee=AppUtil.changeDate(dd,"dd/MM/yyyy")
        val time=AppUtil.timeFormat(dd)
        val place=myPrayerRequestList?.get(position)?.place?:""

        // Address row is hidden when no place was given
        if(place==""){
            // Both branches set visibility explicitly because rows are recycled. Without the
            // VISIBLE branch, a row reused after an entry with an empty place would keep its
            // address hidden.
            holder.rlAddress.visibility=View.GONE
        }else{
            holder.rlAddress.visibility=View.VISIBLE
        }
        // Status matching is exact and case-sensitive. "cancelled" gives a red star and
        // "completed" a green one. Anything else, including "Cancelled" or null, falls through to
        // Active with a blue star.
        if(myPrayerRequestList?.get(position)?.status.equals("cancelled")){
            holder.imageStatus.setImageResource(R.drawable.red_star)
            holder.tvStatus.text="Cancelled"
            // The response section appears only when showCalvaryResponse is exactly true, and
            // false or null hides it. Each status branch repeats this so a recycled row never
            // keeps a stale response.
            if(myPrayerRequestList?.get(position)?.showCalvaryResponse==true){
                holder.llCalvaryResponseView.visibility=View.VISIBLE
                holder.tvCalvaryResponse.text=myPrayerRequestList?.get(position)?.calvaryResponseValue?:""

            }else{
                holder.llCalvaryResponseView.visibility=View.GONE
            }

        }else if(myPrayerRequestList?.get(position)?.status.equals("completed")){

            holder.tvStatus.text="Completed"
            holder.imageStatus.setImageResource(R.drawable.green_star)
            if(myPrayerRequestList?.get(position)?.showCalvaryResponse==true){
                holder.llCalvaryResponseView.visibility=View.VISIBLE
                holder.tvCalvaryResponse.text=myPrayerRequestList?.get(position)?.calvaryResponseValue?:""

            }else{
                holder.llCalvaryResponseView.visibility=View.GONE
            }

        }else{
            if(myPrayerRequestList?.get(position)?.showCalvaryResponse==true){
                holder.llCalvaryResponseView.visibility=View.VISIBLE
                holder.tvCalvaryResponse.text=myPrayerRequestList?.get(position)?.calvaryResponseValue?:""

            }else{
                holder.llCalvaryResponseView.visibility=View.GONE
            }
            holder.imageStatus.setImageResource(R.drawable.blue_star)

            holder.tvStatus.text="Active"
        }
        holder.tvDescription.text=description
        holder.tvPrayerFor.text=myPrayerRequestList?.get(position)?.prayerForWhomId?.name
        holder.tvTitle.text=myPrayerRequestList?.get(position)?.prayerId?.title
        // The request id is prefixed with a hash, so an id of 42 reads "#42".
        holder.tvRequestId.text="#"+ myPrayerRequestList?.get(position)?.prayerRequestId
        holder.tvLanguage.text=myPrayerRequestList?.get(position)?.language
        holder.tvAddress.text=myPrayerRequestList?.get(position)?.place
        val img=myPrayerRequestList?.get(position)?.prayerId?.image.toString().trim()
        // Full URLs are loaded as-is; anything else is treated as a path on the image server
        if (URLUtil.isValidUrl(img)) {
            // Full URLs bypass both the memory and disk caches and are shown uncropped. Server
            // paths are joined to ApiClient.BASE_SERVER_IMAGE and cropped to a circle.
            Glide.with(context).asBitmap().load(img).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.imageView)
        } else {
            Glide.with(context).asBitmap().load(ApiClient.BASE_SERVER_IMAGE + img).apply(RequestOptions.circleCropTransform()).into(holder.imageView)
        }
        holder.tvDateTime.text=  "$datee at $time"
    }

    override fun getItemCount(): Int {
        // The list itself must be non-null, since its size is read with !!.
        return myPrayerRequestList?.size!!
    }

    /**
     * Stores the listener, and a later call replaces the earlier one.
     */
    fun setOnClickListener(OnClickListener: OnClickListener) {
        this.onClickListener = OnClickListener
    }
}
