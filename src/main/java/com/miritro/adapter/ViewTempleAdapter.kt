/*
 * Shows a list of TempleDataModel entries as item_apply_for_membership rows in a RecyclerView.
 * onCreateViewHolder inflates each row, and MyViewHolder looks up its views once. onBindViewHolder
 * fills in the title, member count and picture, and shows or hides the join button based on
 * AppLocalStore. Taps are passed on by row position to the one OnClickListener stored through
 * setOnClickListener, and the click handlers expect that listener to be set before any row is
 * tapped.
 */
package com.miritro.adapter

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
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.appsession.AppLocalStore
import com.miritro.models.membershipprogrammodel.Prayer
import com.miritro.models.membershipprogrammodel.TempleDataModel

class ViewTempleAdapter(
    private var context: Context,
    private var membershipProgramDataList: List<TempleDataModel>?
) :
    RecyclerView.Adapter<ViewTempleAdapter.MyViewHolder>() {

    private var onClickListener: OnClickListener? = null
    private var latlong: String = ""

    /**
     * Looks up each child view once when the holder is created, so binding a recycled row only
     * sets values.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var llButtonGiveToTemple: LinearLayout = view.findViewById(R.id.llButtonGiveToTemple)
        var tvTitle: TextView = view.findViewById(R.id.tvTitle)
        var tvMemberCount: TextView = view.findViewById(R.id.tvMemberCount)
        var imageMap: ImageView = view.findViewById(R.id.imageMap)
        var imageChurch: ImageView = view.findViewById(R.id.imageChurch)
        var tvViewChurchTime: TextView = view.findViewById(R.id.tvViewChurchTime)
        var tvJoinMembership: TextView = view.findViewById(R.id.tvJoinMembership)
    }

    /**
     * Inflates the item views
     *
     * @param parent
     * Represents the view from which the root view is inflated.
     * @param viewType
     * View type of the new view
     * @return viewHolder
     * Returns view Holder object
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_apply_for_membership, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * Binds the data from particular position to the view holder
     *
     *
     * @param holder
     * ViewHolder instance
     * @param position
     * Posititon of the item whose data we have to bind
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Every branch sets the visibility explicitly because a recycled holder keeps the previous
        // row's state. The join button shows only when havingMembership is not true and
        // loginStateEnable is true. A null mLocalStore fails both checks, so the button is hidden.
        if (AppLocalStore.mLocalStore?.havingMembership == true) {
            holder.tvJoinMembership.visibility = View.GONE
        } else {
            if (AppLocalStore.mLocalStore?.loginStateEnable == true) {
                holder.tvJoinMembership.visibility = View.VISIBLE
            } else {
                holder.tvJoinMembership.visibility = View.GONE
            }
        }

        // Each handler passes only the row position, so the listener has to read the item from its
        // own copy of the list.
        holder.llButtonGiveToTemple.setOnClickListener {
            onClickListener!!.llButtonGiveToTemple(position)
        }

        holder.imageMap.setOnClickListener {
            onClickListener!!.llButtonLocation(position)
        }

        holder.tvJoinMembership.setOnClickListener {
            onClickListener!!.joinMembership(position)
        }

        holder.tvViewChurchTime.setOnClickListener {
            // The list is read when the tap happens, not when the row is bound. If the item's
            // prayer is null, the tap does nothing.
            val prayer = membershipProgramDataList!![position].prayer
            if (prayer != null) {
                onClickListener!!.llButtonChurchTiming(position, prayer)
            }
        }

        val members = membershipProgramDataList?.get(position)?.members
        // For example, members "12" becomes "12 " followed by the localized members string.
        val membersMembers = members + " " + context.getString(R.string.members)
        holder.tvTitle.text = membershipProgramDataList?.get(position)?.title
        holder.tvMemberCount.text = membersMembers.toString()

        // The picture is trimmed so that surrounding spaces do not make isValidUrl fail.
        val picture = membershipProgramDataList?.get(position)?.picture.toString().trim()

        // Absolute URLs load as is; relative paths are resolved against the image server
        if (URLUtil.isValidUrl(picture)) {
            Glide.with(context)
                .asBitmap()
                .load(picture)
                .placeholder(R.drawable.place_holder_image_three)
                .into(holder.imageChurch)
        } else {
            // A relative path is prefixed with ApiClient.BASE_SERVER_IMAGE and circle-cropped. It
            // skips both the memory and disk caches, so the image is fetched again on every bind.
            Glide.with(context)
                .asBitmap()
                .load(ApiClient.BASE_SERVER_IMAGE + picture)
                .apply(RequestOptions.circleCropTransform())
                .skipMemoryCache(true)
                .diskCacheStrategy((DiskCacheStrategy.NONE))
                .placeholder(R.drawable.place_holder_image_three)
                .into(holder.imageChurch)
        }


    }


    /**
     * Returns size of the list
     *
     * @return size of the list
     */
    override fun getItemCount(): Int {
        return membershipProgramDataList!!.size
    }

    /**
     * Listener which listen for click events
     *
     *
     * @param onClickListener
     * OnClickListener instance
     */
    fun setOnClickListener(onClickListener: OnClickListener) {
        // Only one listener is held; a later call replaces the earlier one.
        this.onClickListener = onClickListener
    }


    /**
     * Interface for on click listener
     */
    interface OnClickListener {
        /**
         * Each callback matches one tappable view in the row.
         */
        fun llButtonGiveToTemple(position: Int)
        fun llButtonLocation(position: Int)
        fun llButtonChurchTiming(position: Int, prayer: List<Prayer>)
        fun joinMembership(position: Int)
    }


}
