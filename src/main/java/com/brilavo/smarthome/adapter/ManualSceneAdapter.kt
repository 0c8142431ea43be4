package com.brilavo.smarthome.adapter

import android.app.Activity
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.entity.Device
import com.brilavo.smarthome.listener.OnItemClickListener

/**
 * No override is shown here, so binding and the click listener rely on BaseAdapter, which is handed
 * the listener.
 */
class ManualSceneAdapter(val activity: Activity, onItemClickListener: OnItemClickListener) :
    BaseAdapter<Device>(activity, R.layout.item_scene_device) {
    init {
        setOnItemClickListener(onItemClickListener)
    }
}
