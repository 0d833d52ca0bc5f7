/*
 * Binds each Daily record to a row with its day, month and year parts, a time string, and either a
 * present or an absent indicator. The three date parts come from three
 * AppUtil.changeDateToYearAttendance calls on the same date, each with its own pattern string. The
 * time comes from AppUtil.timeFormatAttendance. The present or absent styling is chosen from the
 * record's isPresent value.
 */
package com.miritro.adapter.adaptersmyattendance

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.miritro.R
import com.miritro.apputils.AppUtil
import com.miritro.models.attendancemodels.Daily

class MyAttendanceAdapterTwo(
    private var context: Context,
    private var myAttendanceChartDataList: List<Daily>
) : RecyclerView.Adapter<MyAttendanceAdapterTwo.MyViewHolder>() {

    private var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onButtonClick(position: Int)
    }


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvDate: TextView = view.findViewById(R.id.tvDate)
        var tvMonthYear: TextView = view.findViewById(R.id.tvMonthYear)
        var tvMonthYearDate: TextView = view.findViewById(R.id.tvMonthYearDate)
        var tvTime: TextView = view.findViewById(R.id.tvTime)
        var llViewPresent: LinearLayout = view.findViewById(R.id.llViewPresent)
        var llViewAbent: LinearLayout = view.findViewById(R.id.llViewAbent)
        var rlDateView : RelativeLayout = view.findViewById(R.id.rlDateView)
        var viewStraighLine: View = view.findViewById(R.id.viewStraighLine)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_attendance_details_two, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Each part is formatted separately from the same date, so all three calls must get the
        // same input and the patterns decide which part each view shows.
        val currentYear = AppUtil.changeDateToYearAttendance(
            myAttendanceChartDataList[position].date,
            "yy"
        )
        val currentMonth = AppUtil.changeDateToYearAttendance(
            myAttendanceChartDataList[position].date,
            "MMM"
        )
        val currentDate = AppUtil.changeDateToYearAttendance(
            myAttendanceChartDataList[position].date,
            "dd"
        )
        Log.d("TAG", "datetime:" + currentDate)
        holder.tvDate.text = currentDate
        // The month view ends with an apostrophe so it reads together with the year shown in the
        // neighbouring view, for example "Mar '" followed by that year text.
        holder.tvMonthYear.text = "$currentMonth '"
        holder.tvMonthYearDate.text = currentYear
        holder.tvTime.text =
            AppUtil.timeFormatAttendance(myAttendanceChartDataList[position].date)

        // Only an explicit false selects the absent style; any other value shows the present
        // style. Both branches set visibility and backgrounds on all four views, so a recycled row
        // never keeps the previous record's style.
        if (myAttendanceChartDataList[position].isPresent == false) {
            holder.llViewPresent.visibility = View.GONE
            holder.llViewAbent.visibility = View.VISIBLE
            holder.rlDateView.setBackgroundResource(R.drawable.bg_red_shadow_gradient)
            // The line's background is set from a color resource, while the date block uses a
            // drawable.
            holder.viewStraighLine.setBackgroundResource(R.color.red_700)


        } else {
            holder.llViewPresent.visibility = View.VISIBLE
            holder.llViewAbent.visibility = View.GONE
            holder.rlDateView.setBackgroundResource(R.drawable.bg_green_shadow_gradient)
            holder.viewStraighLine.setBackgroundResource(R.color.green_A700)
        }

    }

    override fun getItemCount(): Int {
        return myAttendanceChartDataList.size
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

}
