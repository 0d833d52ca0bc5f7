/*
 * Binds notification entries to rows that show a title, a body, a time and a date formatted from
 * the same date value, and a read or unread badge. The adapter does not handle taps on the row or
 * on the delete icon itself. It forwards them by position to the OnClickListener, and any change
 * to the list is left to the caller.
 */
package com.miritro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miritro.R
import com.miritro.apputils.DateTimeHelperElapsed
import com.miritro.models.notificationlistmodel.NotificationListDataModel

class NotificationAdapter(
    private var context: Context,
    private var notificationList: MutableList<NotificationListDataModel>?
) :
    RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {
    /**
     * Never read or written inside this adapter; it is only exposed as a public property.
     */
    var selectedPosition: Int = 0
    private var onClickListener: OnClickListener? = null

    /**
     * Both callbacks receive the position captured at the last bind of the row, not an item id.
     */
    interface OnClickListener {
        fun onNotificationRead(position: Int)
        fun onNotificationDelete(position: Int)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var llNotification: RelativeLayout = view.findViewById(R.id.llNotification)
        var tvTitleNotification: TextView = view.findViewById(R.id.tvTitleNotification)
        var tvDescriptionNotification: TextView = view.findViewById(R.id.tvDescriptionNotification)
        var tvTime: TextView = view.findViewById(R.id.tvTime)
        var tvDate: TextView = view.findViewById(R.id.tvDate)
        var deleteNotification: ImageView = view.findViewById(R.id.deleteNotification)
        var unreadBadge: ImageView = view.findViewById(R.id.unreadBadge)
        var readBadge: ImageView = view.findViewById(R.id.readBadge)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvTitleNotification.text = notificationList?.get(position)?.title
        holder.tvDescriptionNotification.text = notificationList?.get(position)?.body
        // The same date value is rendered twice: here as a 12-hour time such as 03:45 PM, and
        // below as a long date. The third argument differs between the two calls and is passed
        // straight to DateTimeHelperElapsed.
        holder.tvTime.text = DateTimeHelperElapsed.changeDateFormat(
            notificationList?.get(position)?.date,
            "hh:mm a",
            false
        )
        holder.tvDate.text = DateTimeHelperElapsed.changeDateFormat(
            notificationList?.get(position)?.date,
            "MMMM dd, yyyy",
            true
        )
        // Comparing with true treats a null list, a null item or a null flag as unread.
        val isRead: Boolean = notificationList?.get(position)?.isMarkAsRead == true
        // Both badges are set on every bind because holders are recycled; setting only one would
        // leave the other in its state from a previous item.
        if (isRead) {
            holder.unreadBadge.visibility = View.GONE
            holder.readBadge.visibility = View.VISIBLE
        } else {
            holder.unreadBadge.visibility = View.VISIBLE
            holder.readBadge.visibility = View.GONE
        }

        // Both handlers use !!, so a listener must be registered before rows can be tapped.
        holder.deleteNotification.setOnClickListener {
            onClickListener!!.onNotificationDelete(position)
        }

        holder.llNotification.setOnClickListener {
            onClickListener!!.onNotificationRead(position)
        }
    }

    override fun getItemCount(): Int {
        // notificationList must be non-null when the RecyclerView asks for the count.
        return notificationList!!.size
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }
}
