/*
 * Binds each activity into a row with its title, a "got/from" score and a ring chart of its
 * percent against the remainder. For every row, onBindViewHolder first stores the row's percent
 * and 100 minus it in the adapter-level fields obeyingPercent and disobeyingPercent. It then
 * resets the chart with initPieChartPickup and fills it with setDataToPieChartPickUp. The fill
 * step reads those shared fields rather than its arguments, so it must run right after they are
 * set for the same row.
 */
package com.miritro.adapter.newspiritualadapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miritro.R
import com.miritro.models.newspiritualmodel.masterviewmodel.SpritualActivity
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

class OverallResultAdapter(
    private val context: Context,
    private val overallList: List<SpritualActivity?>?
) : RecyclerView.Adapter<OverallResultAdapter.MyViewHolder>() {

    private var onClickListener: OnClickListener? = null
    var disobeyingPercent:Int = 0
    var obeyingPercent:Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_overall_result_spiritual, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (overallList?.get(position)?.percent != null)
        // For a percent of 72 the remainder stored here is 28.
        disobeyingPercent =  100 - overallList?.get(position)?.percent!!

        holder.tvTitle.text = overallList?.get(position)?.title.toString()

        // A null percent counts as 0, which sends the chart into its all-neutral branch.
        obeyingPercent = if(overallList?.get(position)?.percent != null) overallList?.get(position)?.percent!! else 0

        holder.apply {
            tvTitle.text = overallList?.get(position)?.title
            // Shows the score as "scoreGet/scoreFrom"; a null side prints as "null".
            tvOverallResult.text = "${overallList?.get(position)?.scoreGet}/${overallList?.get(position)?.scoreFrom}"
            initPieChartPickup(piechartPerformanceStatus)
            setDataToPieChartPickUp(piechartPerformanceStatus, obeyingPercent.toFloat(),disobeyingPercent.toFloat())
        }
    }

    override fun getItemCount(): Int {
        return overallList!!.size
    }

    interface OnClickListener {
        fun onButtonClick(position: Int)
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: TextView = view.findViewById(R.id.tvTitle)
        var tvOverallResult: TextView = view.findViewById(R.id.tvOverallResult)
        var  piechartPerformanceStatus : PieChart = view.findViewById(R.id.piechartPerformanceStatus)
    }



    /**
     * Strips the description, legend, labels, markers, touch and rotation from the chart so that
     * it acts as a static indicator. The hole disabled here is switched back on by
     * setDataToPieChartPickUp, which runs afterwards and so wins.
     */
    private fun initPieChartPickup(chart: PieChart?) {
        chart?.description?.text = ""
        chart?.setDrawHoleEnabled(false)
        chart?.setDrawMarkers(false)
        chart?.setDrawSliceText(false)
        chart?.setTouchEnabled(false)
        chart?.legend?.isEnabled = false
        chart?.setDrawEntryLabels(false)
        chart?.setExtraOffsets(0f, 0f, 0f, 0f)
        chart?.setUsePercentValues(false)
        chart?.setRotationEnabled(false)
        chart?.setDrawEntryLabels(false)
        chart?.legend?.orientation = Legend.LegendOrientation.VERTICAL
        chart?.legend?.setWordWrapEnabled(true)
    }


    /**
     * Builds two slices and styles them by the band that obeyingPercent falls in: above 50 up to
     * 100, above 0 up to 50, or anything else (0, negative or above 100). The band colour goes to
     * the first slice and to the centre text, and the second slice always uses the neutral colour.
     * For example, 72 gives slices 72 and 28 in the first band's colour, 30 gives 30 and 70 in the
     * second band's colour, and 0 gives two neutral slices of 100 each with centre text "0%".
     */
    private fun setDataToPieChartPickUp(chart: PieChart, obeying: Float, disobeying: Float) {

        chart.setUsePercentValues(false)

        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()

        val pieDataSet = PieDataSet(entries, "")
        val pieData = PieData(pieDataSet)


        if (obeyingPercent > 50 && obeyingPercent <= 100) {

            entries.add(PieEntry(obeyingPercent.toFloat(), ""))
            entries.add(PieEntry(disobeyingPercent.toFloat(), ""))
            colors.add(Color.parseColor("#1BBC63"))
            chart.setCenterTextColor(Color.parseColor("#1BBC63"))
            colors.add(Color.parseColor("#EDEFF2"))
            pieDataSet.setDrawValues(false)


        } else if ((obeyingPercent <= 50 && obeyingPercent > 0) ) {

            entries.add(PieEntry(obeyingPercent.toFloat(), ""))
            entries.add(PieEntry(disobeyingPercent.toFloat(), ""))
            colors.add(Color.parseColor("#ee1b22"))
            chart.setCenterTextColor(Color.parseColor("#ee1b22"))
            colors.add(Color.parseColor("#EDEFF2"))
            pieDataSet.setDrawValues(false)

        } else {

            // In the fallback the first slice is fixed at 100 and both colours are neutral, so the
            // ring reads as empty whatever the remainder is.
            entries.add(PieEntry(100f, ""))
            entries.add(PieEntry(disobeyingPercent.toFloat(), ""))
            colors.add(Color.parseColor("#EDEFF2"))
            chart.setCenterTextColor(Color.parseColor("#EDEFF2"))
            colors.add(Color.parseColor("#EDEFF2"))
            pieDataSet.setDrawValues(false)

        }

        pieData.setValueFormatter(PercentFormatter())
        pieDataSet.sliceSpace = 0.2f
        pieDataSet.colors = colors
        chart.data = pieData
        pieData.setValueTextSize(15f)
        chart.setExtraOffsets(0f, 0f, 0f, 0f)

        // Replays the 1400 ms fill animation each time a row is bound, including when a holder is
        // recycled.
        chart.animateY(1400, Easing.EaseInOutQuad)

        // A hole of 80 percent of the radius leaves only a thin ring around the centre text.
        chart.holeRadius = 80f;
        chart.transparentCircleRadius = 61f;
        chart.setDrawHoleEnabled(true)
        chart.setHoleColor(Color.WHITE)
        chart.setDrawCenterText(true)
        chart.setDrawEntryLabels(false)

        // The centre text comes from the stored field, e.g. "72%".
        chart.setCenterText("$obeyingPercent%")
        chart.invalidate()
    }

}
