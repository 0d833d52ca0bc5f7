/*
 * Binds live-stream items to cards that show a countdown to each event's start, a background image
 * and an optional play button. onBindViewHolder works out the milliseconds until the event with
 * getLegacyDateDifference, then hands that value to count, which runs a one-second CountDownTimer
 * that writes into the holder's timer TextView. The timers map holds those running timers and is
 * shared by binding, recycling and detaching. Each of these entry points cancels the timers it
 * replaces or drops, so a reused view is never updated by two countdowns at once.
 */
package com.miritro.adapter.homeadapters

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.miritro.R
import com.miritro.common.setSafeOnClickListener
import com.miritro.models.livevideostreammodel.LiveStreamVideoDataModel
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class LiveVideoAdapter(var context: Context, private var liveVideoList: List<LiveStreamVideoDataModel>?) :
    RecyclerView.Adapter<LiveVideoAdapter.MyViewHolder>() {
    private var onClickListener: OnClickListener? = null
    /**
     * Keyed by the TextView rather than by position, so rebinding a recycled holder replaces its
     * earlier timer instead of adding a second one.
     */
    private val timers = HashMap<TextView, CountDownTimer>()
    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }


    /**
     * Inflates item layout and returns an instance of the ViewHolder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveVideoAdapter.MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_live_video, parent, false)
        return MyViewHolder(view)
    }


    /**
     * Inner class that represents a ViewHolder for the recyclerview items.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTimer: TextView = view.findViewById(R.id.tvTimerLiveVideo)
        var imagePlay: ImageView = view.findViewById(R.id.imagePlay)
        var bgimage: ImageView = view.findViewById(R.id.bgimage)
    }

    /**
     * Binds each item in the list to a view
     **/
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Cancels the countdown left by whatever item this holder showed before, before anything
        // new is started.
        timers.remove(holder.tvTimer)?.cancel()
        val startEvent = liveVideoList?.get(position)?.eventStart

        val originalFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX")
        val targetFormat: DateFormat = SimpleDateFormat("yyyy/MM/dd - HH:mm:ss")
        // Only a non-empty start string is parsed. Parsing expects ISO-style text with
        // milliseconds and a zone, such as 2024-01-02T10:00:00.000Z.
        if (startEvent != "") {
            val strDate = originalFormat.parse(startEvent)
            val formattedDate = targetFormat.format(strDate)
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("IST"))
            // Formats the current moment in the same pattern as formattedDate, so both strings can
            // be parsed back by one formatter in getLegacyDateDifference.
            val myDate = java.text.SimpleDateFormat("yyyy/MM/dd - HH:mm:ss").format(calendar.time).toString()
            count(
                getLegacyDateDifference(
                    myDate,
                    formattedDate!!, "${startEvent.toString()}"
                ), holder.tvTimer, position
            )
        }
        val youtube = liveVideoList?.get(position)?.youtubeVideoLink ?: ""
        val imageUrl =
            if (liveVideoList?.get(position)?.youtubeVideo != "") liveVideoList?.get(position)?.youtubeVideo else ""
        val videoId: String?
        if (youtube != "" && youtube != "null")
            // Takes the v query parameter, so a watch link ending in ?v=abc gives abc. Without
            // that parameter the result is null.
            videoId = Uri.parse(youtube)?.getQueryParameter("v")
        else {
            videoId = ""
        }
        // An empty or literal "null" link means there is no video. The card then shows only the
        // stored image and hides the play button.
        when (youtube) {
            "", "null" -> {
                Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .placeholder(R.drawable.place_holder_image_three)
                    .into(holder.bgimage)
                holder.imagePlay.visibility = View.GONE
            }

            else -> {
                // Views are recycled, so the play button may have been hidden for an earlier item
                holder.imagePlay.visibility = View.VISIBLE
                if (!imageUrl.equals("")) {
                    Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .placeholder(R.drawable.place_holder_image_three)
                        .into(holder.bgimage)

                } else {
                    // With no stored image, the thumbnail URL is built from videoId.
                    val uri = Uri.parse("https://img.youtube.com/vi/$videoId/0.jpg")
                    Glide.with(context)
                        .asBitmap()
                        .load(uri)
                        .placeholder(R.drawable.place_holder_image_three)
                        .into(holder.bgimage)

                }
            }
        }

        holder.imagePlay.setSafeOnClickListener {
            // The link is parsed again at click time because the handler captures youtube, not
            // videoId.
            val linkVideoId = Uri.parse(youtube)?.getQueryParameter("v")
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$linkVideoId")
            )
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=$linkVideoId")
            )
            // Tries the app-specific vnd.youtube scheme first. If no activity handles it, the same
            // video opens through the web watch URL.
            try {
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                context.startActivity(webIntent)
            }
        }

    }


    /**
     * Gets the number of items in the list
     */

    override fun getItemCount(): Int {
        // Requires a non-null list; the !! throws otherwise.
        return liveVideoList!!.size
    }

    override fun onViewRecycled(holder: MyViewHolder) {
        super.onViewRecycled(holder)
        // Stops the countdown once the holder leaves the screen, so it stops writing to a view
        // that may be rebound elsewhere.
        timers.remove(holder.tvTimer)?.cancel()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancels every remaining timer when the adapter is removed from its RecyclerView, so none
        // keeps ticking.
        timers.values.forEach { it.cancel() }
        timers.clear()
    }


    /* Onclick function and interface to send data of recyclerview item */

    interface OnClickListener {
        fun onButtonClick(position: Int)

    }


    fun count(timer: Long, tvTimer: TextView, position: Int) {
        timers.remove(tvTimer)?.cancel()
        // A duration of zero or less makes CountDownTimer finish at once, so an event that has
        // already begun shows the live text straight away.
        timers[tvTimer] = object : CountDownTimer(timer, 1000) {

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val sec = millisUntilFinished / 1000 % 60
                val mint = millisUntilFinished / (60 * 1000) % 60
                val hrs = millisUntilFinished / (60 * 60 * 1000) % 24
                // Example: 90061000 ms gives day 1, so the text reads 1 Day Left. 3723000 ms gives
                // day 0 and shows 01:02:03.
                val day = millisUntilFinished / (24 * 60 * 60 * 1000)
                if (day > 0) {
                    tvTimer.text = "This Event Starts in: $day Day Left "
                    if (day > 1) {
                        tvTimer.text = "This Event Starts in: $day Day's Left "
                    }
                } else {
                    tvTimer.text =
                        "This Event Starts in: ${String.format("%02d", hrs)}:${
                            String.format(
                                "%02d",
                                mint
                            )
                        }:${String.format("%02d", sec)}"
                }

            }

            override fun onFinish() {
                tvTimer.text = "Streaming Live"
            }
        }.start()

    }


    /**
     * android.icu SimpleDateFormat needs API 24, which is why this method is annotated with
     * RequiresApi.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun getLegacyDateDifference(fromDate: String, toDate: String, startEvent: String): Long {
        val format = SimpleDateFormat("yyyy/MM/dd - HH:mm:ss", Locale.getDefault())
        val fDate = format.parse(fromDate)
        val tDate = format.parse(toDate)
        if (fDate != null && tDate != null) {
            val timeDifference = tDate.time - fDate.time
            val weeks: Long = timeDifference / 1000 / 3600 / 24 / 7
        }

        // Positive when toDate is later than fromDate. Both strings are read in the default time
        // zone, so the result is the wall-clock gap in milliseconds.
        return tDate!!.time - fDate!!.time
    }


}
