/*
 * Shows each item of a list as its toString text in rows inflated from layout_spinner_item,
 * writing into the row's tv_content view. refreshData swaps in a new list and clamps a remembered
 * selection index to fit it. getView reuses a passed-in row through the ViewHolder stored in its
 * tag, so a row is inflated only when none is given.
 */
package com.brilavo.smarthome.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brilavo.smarthome.R

abstract class AbstractSpinerAdapter<T>(context: Context) : android.widget.BaseAdapter() {

    private lateinit var mContext : Context
    private lateinit var mInflater: LayoutInflater
    private var mObjects: List<T> = ArrayList()
    private var mSelectItem: Int = 0

    /**
     * Clamps selIndex into the list: with 3 items, -2 becomes 0 and 7 becomes 2; with an empty
     * list both checks run and the index ends at -1.
     */
    fun refreshData(objects: List<T>, selIndex: Int) {
        mObjects = objects
        var index = selIndex
        if (index < 0) {
            index = 0
        }
        if (index >= objects.size) {
            index = mObjects.size - 1
        }
        mSelectItem = index
    }

    init {
        init(context)
    }

    private fun init(context: Context) {
        mContext = context
        mInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return mObjects.size
    }

    /**
     * Returns the item's text rather than the item, so getView sets exactly this string.
     */
    override fun getItem(pos: Int): Any {
        return mObjects[pos].toString()
    }

    override fun getItemId(pos: Int): Long {
        return pos.toLong()
    }

    override fun getView(pos: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: ViewHolder
        var convertView = convertView
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_spinner_item, null)
            viewHolder = ViewHolder()
            viewHolder.mTextView = convertView.findViewById<View>(R.id.tv_content) as TextView
            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }
        val item = getItem(pos)
        viewHolder.mTextView!!.text = item.toString()
        return convertView!!
    }

    class ViewHolder {
        var mTextView: TextView? = null
    }
}
