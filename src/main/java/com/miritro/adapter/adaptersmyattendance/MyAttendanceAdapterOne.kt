/*
 * Binds each MyAttendanceChartDataModel to a card with its year, present and absent week counts,
 * and a pie chart with a percentage in the center. onBindViewHolder copies the item's present and
 * absent values into the adapter-wide fields obeyingPercent and disobeyingPercent.
 * setDataToPieChartPickUp then builds the slices from those fields, not from its own parameters,
 * so the field writes must come before that call within each bind. initPieChartPickup applies
 * fixed chart settings first, and some of them are then replaced while the data is set.
 */
package com.miritro.adapter.adaptersmyattendance

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.miritro.R
import com.miritro.models.attendancemodels.MyAttendanceChartDataModel
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

import java.util.ArrayList

class MyAttendanceAdapterOne(private var myAttendanceDataModelList: List<MyAttendanceChartDataModel>) :
    RecyclerView.Adapter<MyAttendanceAdapterOne.MyViewHolder>() {
    /**
     * Shared by all rows and overwritten on every bind, so they only ever hold the values of the
     * item bound last.
     */
    var obeyingPercent: Int = 0
    var disobeyingPercent: Int = 0

    private var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onButtonClick(position: Int)
    }


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvPositiveWeek: TextView = view.findViewById(R.id.tvPositiveWeek)
        var tvNegativeWeek: TextView = view.findViewById(R.id.tvNegativeWeek)
        var tvYear: TextView = view.findViewById(R.id.tvYear)
        var chart: PieChart = view.findViewById(R.id.piechartRvAttendance)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_attendance_details_one, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        myAttendanceDataModelList[position].parent

        // These writes must stay ahead of setDataToPieChartPickUp, which reads these fields rather
        // than its present and absent arguments.
        this.obeyingPercent = myAttendanceDataModelList[position].present
        this.disobeyingPercent = myAttendanceDataModelList[position].absent
        // A null year shows as empty text instead of the string "null" that toString would give.
        when (myAttendanceDataModelList[position].year) {
            null -> {
                holder.tvYear.text = ""
            }

            else -> {
                holder.tvYear.text = myAttendanceDataModelList[position].year.toString()
            }
        }
        myAttendanceDataModelList[position].presentWeek
        // Any count of 1 or less takes the singular label: 1 gives "1 Week", 0 gives "0 Week", and
        // 3 gives "3 Weeks".
        when {
            myAttendanceDataModelList[position].presentWeek <= 1 -> {
                holder.tvPositiveWeek.text =
                    myAttendanceDataModelList[position].presentWeek.toString() + " Week"
            }

            else -> {
                holder.tvPositiveWeek.text =
                    myAttendanceDataModelList[position].presentWeek.toString() + " Weeks"
            }
        }

        myAttendanceDataModelList[position].absentWeek
        // Uses the same singular and plural rule as the present count above.
        when {
            myAttendanceDataModelList[position].absentWeek <= 1 -> {
                holder.tvNegativeWeek.text =
                    myAttendanceDataModelList[position].absentWeek.toString() + " Week"
            }

            else -> {
                holder.tvNegativeWeek.text =
                    myAttendanceDataModelList[position].absentWeek.toString() + " Weeks"
            }

        }
        // The chart is reconfigured on every bind, so a recycled chart gets the same settings
        // again.
        initPieChartPickup(holder.chart)
        setDataToPieChartPickUp(holder.chart, obeyingPercent.toFloat(), disobeyingPercent.toFloat())


    }

    override fun getItemCount(): Int {
        return myAttendanceDataModelList.size
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * Each call is null-safe, so a null chart makes this do nothing. The hole is turned off here,
     * but setDataToPieChartPickUp turns it on again with its own radius.
     */
    private fun initPieChartPickup(chart: PieChart?) {
        chart?.description?.text = ""
        chart?.isDrawHoleEnabled = false
        chart?.setDrawMarkers(false)
        chart?.setDrawSliceText(false)
        chart?.setTouchEnabled(false)
        chart?.legend?.isEnabled = false
        chart?.setDrawEntryLabels(false)
        chart?.setExtraOffsets(0f, 0f, 0f, 0f)
        chart?.setUsePercentValues(false)
        chart?.isRotationEnabled = false
        chart?.setDrawEntryLabels(false)
        chart?.legend?.orientation = Legend.LegendOrientation.VERTICAL
        chart?.legend?.isWordWrapEnabled = true

    }

    /**
     * Builds a two-slice chart from obeyingPercent and disobeyingPercent. The range that
     * obeyingPercent falls in chooses the first slice's color, and that color is also used for the
     * center text.
     */
    private fun setDataToPieChartPickUp(chart: PieChart, present: Float, absent: Float) {
        chart.setUsePercentValues(false)
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        val dataSet = PieDataSet(entries, "")
        val data = PieData(dataSet)

        // The 51..100 and 1..50 branches add the same two slices and differ only in the first
        // color. For example, present 72 with absent 28 takes the first branch, and 40 with 60
        // takes the second.
        if (obeyingPercent in 51..100) {
            entries.add(PieEntry(obeyingPercent.toFloat(), ""))
            entries.add(PieEntry(disobeyingPercent.toFloat(), ""))
            colors.add(Color.parseColor("#1BBC63"))
            chart.setCenterTextColor(Color.parseColor("#1BBC63"))
            colors.add(Color.parseColor("#EDEFF2"))
            dataSet.setDrawValues(false)
        } else if (obeyingPercent in 1..50) {
            entries.add(PieEntry(obeyingPercent.toFloat(), ""))
            entries.add(PieEntry(disobeyingPercent.toFloat(), ""))
            colors.add(Color.parseColor("#ee1b22"))
            chart.setCenterTextColor(Color.parseColor("#ee1b22"))
            colors.add(Color.parseColor("#EDEFF2"))
            dataSet.setDrawValues(false)
        } else {
            entries.add(PieEntry(100f, ""))
            entries.add(PieEntry(disobeyingPercent.toFloat(), ""))
            colors.add(Color.parseColor("#EDEFF2"))
            chart.setCenterTextColor(Color.parseColor("#EDEFF2"))
            colors.add(Color.parseColor("#EDEFF2"))
            dataSet.setDrawValues(false)
        }
        data.setValueFormatter(PercentFormatter())

        dataSet.sliceSpace = 0.2f
        dataSet.colors = colors

        chart.data = data
        data.setValueTextSize(15f)
        chart.setExtraOffsets(0f, 0f, 0f, 0f)
        // The 1400 ms animation restarts on every bind, including when a recycled row scrolls back
        // into view.
        chart.animateY(1400, Easing.EaseInOutQuad)
        // Hole size is a percentage of the chart radius: 80 leaves a thin outer ring of slices
        // around the center text.
        chart.holeRadius = 80f
        chart.transparentCircleRadius = 61f
        chart.setDrawHoleEnabled(true)
        chart.setHoleColor(Color.WHITE)
        chart.setDrawCenterText(true)
        chart.setDrawEntryLabels(false)
        // Taken from the int field, so present 72 shows "72%" whatever the slice values are.
        chart.centerText = obeyingPercent.toString() + "%"
        chart.invalidate()
    }

}
