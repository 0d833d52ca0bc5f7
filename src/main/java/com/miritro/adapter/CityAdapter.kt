/*
 * Provides CityListDataModel entries to a spinner-style AdapterView, showing each entry's name in
 * an item_spinner row. The inflater is fetched once at construction. getView either inflates a new
 * row or reuses the recycled one, keeping an ItemHolder in the row's tag so the label lookup
 * happens only on first inflation.
 */
package com.miritro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.miritro.R
import com.miritro.models.citylistmodels.CityListDataModel

class CityAdapter(val context: Context?, var list: ArrayList<CityListDataModel>) : BaseAdapter() {
    private val inflater: LayoutInflater

    init {
        // A null context makes this cast throw, so a context must be supplied even though the type
        // allows null.
        inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val rowView: View
        val holder: ItemHolder

        if (convertView == null) {
            rowView = inflater.inflate(R.layout.item_spinner, parent, false)
            holder = ItemHolder(rowView)
            // Storing the holder in the tag lets a reused row skip findViewById.
            rowView!!.tag = holder
        } else {
            rowView = convertView
            holder = rowView!!.tag as ItemHolder
        }
        val label = holder.label
        label.setText(list.get(position).name)

        return rowView
    }

    /**
     * BaseAdapter's default builds drop-down rows through getView, so they look the same as the
     * closed row.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return super.getDropDownView(position, convertView, parent)
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list.get(position)
    }

    override fun getItemId(position: Int): Long {
        // Uses the position as the id, so ids are not stable when the list changes.
        return position.toLong()
    }

    private class ItemHolder(row: View?) {
        val label: TextView

        init {
            label = row?.findViewById<TextView>(R.id.tvItemName) as TextView
        }
    }
}
