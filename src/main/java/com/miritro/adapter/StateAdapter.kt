/*
 * Backs a spinner of states. getView inflates item_spinner only when no view is given for reuse,
 * and stores an ItemHolder in the view's tag, so a recycled view reuses its label instead of
 * looking it up again. A null list counts as empty in getCount. getItemId is just the position.
 */
package com.miritro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.miritro.R
import com.miritro.models.statelistmodels.StateListDataModel

/**
 * Spinner adapter that shows each state's name in the item_spinner layout. getItem returns the
 * StateListDataModel, so a selection can be read back with getItemAtPosition.
 */
class StateAdapter(val context: Context?, var list: ArrayList<StateListDataModel>?) : BaseAdapter() {
    private val inflater: LayoutInflater

    init {
        // The cast throws when context is null, so this adapter cannot be built without a context.
        inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val rowView: View
        val holder: ItemHolder

        if (convertView == null) {
            rowView = inflater.inflate(R.layout.item_spinner, parent, false)
            holder = ItemHolder(rowView)
            rowView.tag = holder
        } else {
            rowView = convertView
            holder = rowView.tag as ItemHolder
        }
        // The text is read from the list on every bind. A null list or null name leaves the label
        // empty.
        holder.label.text = list?.get(position)?.name

        return rowView
    }

    override fun getCount(): Int {
        return list?.size ?: 0
    }

    override fun getItem(position: Int): Any? {
        return list?.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private class ItemHolder(row: View?) {
        val label: TextView

        init {
            // The non-null cast throws if the inflated row has no tvItemName view.
            label = row?.findViewById<TextView>(R.id.tvItemName) as TextView
        }
    }
}
