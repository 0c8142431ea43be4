/*
 * List-holding RecyclerView adapter for rows that slide open to uncover a hidden view, and a click
 * on that view deletes the row. Rows are wrapped in BaseSwipeViewHolder. setData and
 * removeDataByPosition report changes through SwipeProxyAdapter's proxy notify methods, while add
 * and remove only edit the list.
 */
package com.brilavo.smarthome.adapter.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.swipe.SwipeProxyAdapter

abstract class BaseSwipeAdapter<T>(
        val mContext: Activity,
        val itemLayoutId: Int
) : SwipeProxyAdapter<BaseSwipeViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    private var dataList: MutableList<T> = ArrayList()

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSwipeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rootView = inflater.inflate(itemLayoutId, parent, false)
        val viewHolder = BaseSwipeViewHolder(parent.context, rootView)

        rootView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val position = viewHolder.adapterPosition
                // adapterPosition can fall outside the list, for example -1 while a row is being
                // removed, so this check drops such taps instead of throwing.
                if (onItemClickListener != null && position in dataList.indices) {
                    onItemClickListener?.onItemClick(view, position, get(position),false)
                }
            }
        })
        // The uncovered slide view deletes its row.
        viewHolder.needSwipeLayout().setOnClickListener { removeDataByPosition(viewHolder.adapterPosition) }

        return viewHolder;
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Adopts the given list itself and redraws all rows through the proxy; null is ignored.
     */
    fun setData(list: Collection<T>?) {
        if (list != null) {
            this.dataList = list as MutableList<T>
            proxyNotifyDataSetChanged()
        }
    }

    fun getItem(position: Int) = dataList[position]

    fun getData() : Collection<T> = dataList

    operator fun get(position: Int): T {
        return dataList[position]
    }

    open fun size(): Int {
        return dataList?.size ?: 0
    }

    fun remove(location: Int): T {
        return dataList.removeAt(location)
    }

    open fun add(item: T): Boolean {
        return dataList.add(item)
    }

    /**
     * Out-of-range positions, such as -1 from a detached holder, do nothing. Otherwise only the
     * removal at that one position is reported, rather than a full redraw.
     */
    fun removeDataByPosition(position: Int) {
        if (position in dataList.indices) {
            dataList.removeAt(position)
            proxyNotifyItemRemoved(position)
        }
    }
}
