/*
 * Feeds a spinner with the names of raise-issue reasons and reuses row views through an ItemHolder
 * kept in each view's tag. The closed spinner and its dropdown use the same row layout, because
 * getDropDownView defers to BaseAdapter, which calls getView.
 */
package com.miritro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.miritro.R
import com.miritro.models.raiseissuemodel.RaiseIssueReasonDataModel

class RaiseIssueReasonAdapter(
    val context: Context?,
    var list: ArrayList<RaiseIssueReasonDataModel>
) : BaseAdapter() {

    private val inflater: LayoutInflater
    /**
     * The context must be non-null, since a null value makes the cast to LayoutInflater throw
     * during construction.
     */
    init {
        inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return list!!.size
    }

    override fun getItem(position: Int): Any {
        return list!!.get(position)
    }

    /**
     * The position doubles as the id, so ids are not stable across list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: RaiseIssueReasonAdapter.ItemHolder
        // A row is inflated and given a new holder only when there is no recycled view. Otherwise
        // the holder stored in the tag is reused, which avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_spinner, parent, false)
            holder = RaiseIssueReasonAdapter.ItemHolder(convertView)
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as RaiseIssueReasonAdapter.ItemHolder
        }

        holder.label.text = list.get(position).name

        return convertView
    }
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return super.getDropDownView(position, convertView, parent)
    }

    private class ItemHolder(row: View?) {
        val label: TextView = row!!.findViewById(R.id.tvItemName)

    }

}
