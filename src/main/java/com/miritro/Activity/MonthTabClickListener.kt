/*
 * Handles clicks on a month tab in MyAttendanceActivity by writing straight to that activity's
 * public fields. It stores the chosen month label, rebuilds the activity's daily rows from the
 * first attendance entry whose month matches, and then shows either the list or the empty-month
 * view.
 */
package com.miritro.Activity

import android.annotation.SuppressLint
import android.view.View

import com.miritro.adapter.adaptersmyattendance.MonthAdapterAttendance
import com.miritro.models.attendancemodels.Daily

class MonthTabClickListener(
    private val monthList: MutableList<String>,
    private val activity: MyAttendanceActivity
) : MonthAdapterAttendance.OnClickListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onButtonClick(position: Int) {


        // With an empty month list, a click does nothing; otherwise position must be a valid index
        // into monthList.
        if (monthList.size > 0) {
            activity.selectDayPlan = monthList[position]+""

            // Rows are cleared first, so a previous month's entries disappear even when no month
            // matches. In that case the empty-month view is shown instead of the list.
            activity.attendanceNewList.clear()
            activity.myAttendanceAdapterTwo?.notifyDataSetChanged()

            // This is a substring match: an entry is kept when the selected label contains its
            // month text, and only the first match is used below.
            val resumeList =   activity.attendanceDataList?.filter { activity.selectDayPlan.contains(it.month) }

            if (resumeList != null && !resumeList.isEmpty()){

                val myAttendanceList =resumeList[0].dailyList
                val listSize = myAttendanceList.size
                for (i in 0 until listSize) {
                    // Each day is copied into a new Daily, so the adapter's list is separate from
                    // the source entry's dailyList.
                    activity.attendanceNewList?.add(Daily(myAttendanceList[i].date, myAttendanceList[i].isPresent))

                }


                // A month that matches but has no days gets the same empty-month view as a month
                // with no match.
                if (activity.attendanceNewList.size == 0){
                    activity.myAttendanceBinding.llNoAttendanceThisMonth.visibility = View.VISIBLE
                    activity.myAttendanceBinding.rvDetailsTwo.visibility = View.GONE
                }
                else{
                    activity.myAttendanceBinding.llNoAttendanceThisMonth.visibility = View.GONE
                    activity.myAttendanceBinding.rvDetailsTwo.visibility = View.VISIBLE

                    activity.myAttendanceTwoDataToAdapter(activity.attendanceNewList)

                }

            }
            else{
                activity.myAttendanceBinding.llNoAttendanceThisMonth.visibility = View.VISIBLE
                activity.myAttendanceBinding.rvDetailsTwo.visibility = View.GONE
            }
        }
    }
}
