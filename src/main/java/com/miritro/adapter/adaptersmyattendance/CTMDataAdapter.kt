/*
 * Supplies RaiseIssueReasonDataModel items to an AdapterView, showing each item's name in an
 * item_spinner row. The inflater is fetched once when the adapter is built. getView reuses
 * recycled rows through a holder kept in the row's tag. Drop-down rows come from the BaseAdapter
 * default, which delegates to getView.
 */
package com.miritro.adapter.adaptersmyattendance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.miritro.R
import com.miritro.models.raiseissuemodel.RaiseIssueReasonDataModel

import java.util.ArrayList

class CTMDataAdapter( val context: Context?, var list: ArrayList<RaiseIssueReasonDataModel>) :
    BaseAdapter() {
    /**
     * A non-null context is required: with a null context, the cast to a non-null LayoutInflater
     * throws while the adapter is being built.
     */
    private val inflater: LayoutInflater = context?.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val row: View
        val holder: ItemHolder
        // Only a newly inflated row gets a holder stored in its tag. A recycled row is expected to
        // carry an ItemHolder tag, or the cast below throws.
        if (convertView == null) {
            row = inflater.inflate(R.layout.item_spinner, parent, false)
            holder = ItemHolder(row)
            row.tag = holder
        } else {
            row = convertView
            holder = convertView.tag as ItemHolder
        }
        holder.label.text = list[position].name
        return row
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = super.getDropDownView(position, convertView, parent)
        return view
    }

    private class ItemHolder(row: View) {
        val label: TextView

        init {
            label = row.findViewById(R.id.tvItemName)
        }
    }
}
