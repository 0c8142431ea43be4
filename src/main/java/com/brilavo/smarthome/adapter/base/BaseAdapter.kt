/*
 * Base for RecyclerView adapters that inflate one fixed layout for every item and report taps on
 * whole rows. Each row gets a click listener in onCreateViewHolder that looks up the row's current
 * adapter position when tapped and passes that item to the OnItemClickListener. Binding is left to
 * subclasses that override onBindViewHolder.
 */
package com.brilavo.smarthome.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.listener.OnItemClickListener

abstract class BaseAdapter<T>(
    val mContext: Context,
    val itemLayoutId: Int) : RecyclerView.Adapter<BaseViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    private var dataList: MutableList<T> = ArrayList()

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rootView = inflater.inflate(itemLayoutId, parent, false)
        val viewHolder = BaseViewHolder(rootView, viewType)

        rootView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (onItemClickListener != null) {
                    // The position is read at click time rather than captured at creation, because
                    // a recycled holder can show a different item later.
                    onItemClickListener?.onItemClick(view, viewHolder.adapterPosition, get(viewHolder.adapterPosition),false)
                }
            }
        })

        return viewHolder;
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Keeps the passed list itself, not a copy, so later add and remove calls change the caller's
     * list. A null list leaves the data unchanged, and a Collection that is not a List makes the
     * cast throw. No notify call is made here.
     */
    fun setData(list: Collection<T>?) {
        if (list != null) {
            this.dataList = list as MutableList<T>
        }
    }

    fun getItem(position: Int) = dataList[position]

    fun getData() : Collection<T> = dataList

    // Property form of getData()/setData() for callers that write `data`.
    var data: Collection<T>
        @JvmName("data") get() = dataList
        @JvmName("data") set(list) = setData(list)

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
}
