/*
 * Turns each Device in the list into a card showing an icon, a name, a floor or area label, an arc
 * seek bar and a level text. onBindViewHolder either fills a card through handleData or blanks it
 * into a transparent placeholder. handleData reads the on/off state from the "switch" and "status"
 * functions and picks one helper by device type and subType to fill the seek bar and text. It then
 * loads an on or off SVG icon with Glide and sets two click listeners that ignore repeat clicks.
 * Clicking a card that can be toggled flips the cached switch feedback in place and rebinds that
 * position.
 */
package com.brilavo.smarthome.adapter

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.entity.Device
import com.brilavo.smarthome.entity.FeedbackListBean
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.svg.SvgSoftwareLayerSetter
import com.brilavo.smarthome.utils.StringUtils
import com.brilavo.smarthome.view.SquareConstraintLayout
import com.brilavo.smarthome.view.lastClickTime
import kotlinx.android.synthetic.main.item_device.view.*
import kotlin.math.roundToInt

/**
 * Inflates R.layout.item_device for every row. onItemClickListener is called in two ways: with a
 * view, position, device and false for plain card clicks, and with a device and an operation code
 * for toggles.
 */
class DeviceAdapter(val context: Context, private val onItemClickListener: OnItemClickListener) :
    BaseAdapter<Device>(context, R.layout.item_device) {
    /**
     * Controls only the floor label. 0 shows the area name, and only while Settings.defaultAreaId
     * is "all", otherwise an empty string. Any other value shows floor name followed by area name.
     * A change shows on the next bind.
     */
    var type = 0
    private var isShowFloor: Boolean = true

    /**
     * super.onBindViewHolder runs first, then the bean is looked up. Rows are recycled, so each
     * branch resets every view it touches. The fill branch turns visibility back on inside
     * handleData. The placeholder branch hides everything and removes listeners so an old device's
     * handlers do not stay attached.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = get(position)
        // A row is a real device only when the bean exists and both masterId and type are
        // non-empty. Anything else, such as a null from get(position), is drawn as an empty
        // transparent slot.
        if (bean != null && bean.masterId.isNotEmpty() && bean.type.isNotEmpty()) {
            holder.containerView.findViewById<SquareConstraintLayout>(R.id.rootView)
                .setBackgroundResource(R.drawable.cardview_bg)
            holder.containerView.tv_name.text = bean.name
            handleData(holder, bean, position)
        } else {
            // Placeholder path: every child is hidden. This undoes a previous bind that made them
            // visible.
            holder.containerView.img_device.visibility = View.GONE
            holder.containerView.arc_seek_bar.visibility = View.GONE
            holder.containerView.img_info.visibility = View.GONE
            holder.containerView.tv_level.visibility = View.GONE
            holder.containerView.img_air_model.visibility = View.GONE
            holder.containerView.tv_name.visibility = View.GONE
            holder.containerView.tv_floor.visibility = View.GONE
            holder.containerView.findViewById<SquareConstraintLayout>(R.id.rootView)
                .setBackgroundResource(R.color.transparent)
            // Both click targets are cleared, so tapping the blank slot or its more button does
            // nothing.
            holder.containerView.findViewById<SquareConstraintLayout>(R.id.rootView)
                .setOnClickListener(null)
            holder.containerView.view_more.setOnClickListener(null)
        }
    }

    /**
     * Order matters here. Visibility is reset first, then the floor label is set. Next the switch
     * and status flags are derived, and they feed the icon suffix, the type helper and the click
     * handler. The Glide load and the listeners come last so they use the final imgStatus and
     * feedbackSwitch.
     */
    private fun handleData(holder: BaseViewHolder, deviceBean: Device, position: Int) {
        //获取设备的开关状态
        var isOpen = false
        var status = false
        var alarm = false
        // Suffix added to the icon URL. It becomes "_on.svg" when either flag is true. Security
        // sensor subType 5 overrides it from the alarm function.
        var imgStatus = "_off.svg"
        // Resets the defaults on a recycled row. img_air_model starts hidden, and only
        // handleAirModel shows it again.
        holder.containerView.img_info.visibility = View.VISIBLE
        holder.containerView.img_device.visibility = View.VISIBLE
        holder.containerView.arc_seek_bar.visibility = View.VISIBLE
        // The arc is display-only on the card, so touches on it are turned off.
        holder.containerView.arc_seek_bar.isEnabled = false
        holder.containerView.tv_level.visibility = View.VISIBLE
        holder.containerView.img_air_model.visibility = View.GONE
        holder.containerView.tv_floor.visibility = View.VISIBLE
        holder.containerView.tv_name.visibility = View.VISIBLE
        // With type 0 and a specific area chosen, the label is blanked. Showing that area on each
        // card would only repeat the current filter.
        if (type == 0) {
            if (Settings.defaultAreaId == "all") {
                holder.containerView.tv_floor.text = "${deviceBean.areaName}"
            } else {
                holder.containerView.tv_floor.text = ""
            }
        } else {
            holder.containerView.tv_floor.text = "${deviceBean.floorName}${deviceBean.areaName}"
        }
        //handle switch函数数据
        var feedbackSwitch: FeedbackListBean? = null
        // Set only when a "switch" function exists but has no feedback list. handleCurtainCourse
        // is the only helper that uses it, to hide the level text.
        var isDisable = false
        if (deviceBean.functionList != null) {
            if (deviceBean.functionList.size > 0) {
                // Only the first function of type "switch" is used, and only its first feedback
                // entry.
                val f = deviceBean.functionList.firstOrNull { t -> t.type == "switch" }
                if (f != null) {
                    val feedbackSwitchList = f.feedbackList
                    val sendSwitch = f.sendList[0]
                    if (feedbackSwitchList != null) {
                        // This exact object is passed to handlerSendSwitch, so a click flips the
                        // same status that was read here.
                        feedbackSwitch = feedbackSwitchList[0]
                        isOpen = feedbackSwitch.status
                        holder.containerView.img_device.isChecked = isOpen
                    } else {
                        isDisable = true
                    }
                }
            }
            if (deviceBean.functionList.size > 0) {
                // Runs after the switch block. When both functions exist, img_device.isChecked
                // ends up with the "status" value, while isOpen keeps the switch value.
                val f = deviceBean.functionList.firstOrNull { t -> t.type == "status" }
                if (f != null) {
                    status = f.feedbackList?.firstOrNull()?.status ?: false
                    holder.containerView.img_device.isChecked = status
                }
            }
        }
        // Either flag turns the icon on. Example: a sensor with no switch function but status true
        // gets "_on.svg".
        if (isOpen || status) {
            imgStatus = "_on.svg"
        }
        // Picks one helper per device type. Types not listed here get no helper, so only the icon,
        // label and listeners are set for them.
        when (deviceBean.type) {
            "freshAir" -> {
                // subType is numeric text, and toInt throws on anything else. A fresh air unit
                // with subType 0 shows only open/close. Any other subType shows a speed level.
                if (deviceBean.subType.toInt() != 0) {
                    handleFreshSpeed(deviceBean, holder, isOpen)
                } else {
                    handleSwitch(holder, isOpen)
                }
            }
            "switch" -> {
                handleSwitch(holder, isOpen)
            }
            "fireSensor" -> {
                // Fire sensors use the status flag, not the switch, and never show the arc.
                if (status) {
                    holder.containerView.tv_level.text = context.getString(
                        R.string.text_device_sec_5_open
                    )
                } else {
                    holder.containerView.tv_level.text = context.getString(
                        R.string.text_device_sec_3_close
                    )
                }
                holder.containerView.arc_seek_bar.visibility = View.GONE
            }
            "AC" -> {
                // Air conditioners show the target temperature on the arc plus a mode icon next to
                // it.
                handleTemp(deviceBean, holder, isOpen)
                handleAirModel(deviceBean, holder)
            }
            "IPC" -> {
                holder.containerView.arc_seek_bar.visibility = View.GONE
                holder.containerView.tv_level.text = ""
            }
            "light" -> {
                // Light subType 0 and unknown values show plain open/close. Values 1 and 3 show
                // brightness as a percent. Value 2 shows colour temperature in kelvin.
                when (deviceBean.subType.toInt()) {
                    0 -> {
                        handleSwitch(holder, isOpen)
                    }
                    1, 3 -> {
                        handleLightBright(deviceBean, holder, isOpen)
                    }
                    2 -> {
                        handleLightK(deviceBean, holder, isOpen)
                    }
                    else -> {
                        handleSwitch(holder, isOpen)
                    }
                }
            }
            "media" -> {
                handleMediaVolume(deviceBean, holder, isOpen)
            }
            "envSensor" -> {
                handleSensorValue(deviceBean, holder)
                holder.containerView.arc_seek_bar.visibility = View.GONE
            }
            "secuSensor" -> {
                // Each security subType from 0 to 6 picks its own pair of open/close strings.
                // Several subTypes share the same close string. A subType outside 0..6 leaves the
                // level text as it was.
                when (deviceBean.subType.toInt()) {
                    0 -> {
                        if (status) {
                            holder.containerView.tv_level.text = context.getString(R.string.open)
                        } else {
                            holder.containerView.tv_level.text = context.getString(R.string.close)
                        }
                    }
                    1 -> {
                        if (status) {
                            holder.containerView.tv_level.text = context.getString(
                                R.string.text_device_sec_1_open
                            )
                        } else {
                            holder.containerView.tv_level.text = context.getString(
                                R.string.text_device_sec_1_close
                            )
                        }
                    }
                    2 -> {
                        if (status) {
                            holder.containerView.tv_level.text = context.getString(
                                R.string.text_device_sec_2_open
                            )
                        } else {
                            holder.containerView.tv_level.text = context.getString(
                                R.string.text_device_sec_2_close
                            )
                        }
                    }
                    3 -> {
                        if (status) {
                            holder.containerView.tv_level.text = context.getString(
                                R.string.text_device_sec_3_open
                            )
                        } else {
                            holder.containerView.tv_level.text = context.getString(
                                R.string.text_device_sec_3_close
                            )
                        }
                    }
                    4 -> {
                        if (status) {
                            holder.containerView.tv_level.text = context.getString(
                                R.string.text_device_sec_4_open
                            )
                        } else {
                            holder.containerView.tv_level.text = context.getString(
                                R.string.text_device_sec_3_close
                            )
                        }
                    }
                    5 -> {
                        // Smoke-style subType 5 reads the first "alarm" function's first feedback
                        // instead of status. It sets imgStatus both ways, so the icon follows the
                        // alarm and not the switch.
                        if (deviceBean.functionList.size > 0) {
                            val f =
                                deviceBean.functionList.firstOrNull { t -> t.type == "alarm" }
                            if (f != null) {
                                alarm = f.feedbackList[0].status
                            }
                        }
                        if (alarm) {
                            imgStatus = "_on.svg"
                            holder.containerView.tv_level.text = context.getString(
                                R.string.text_device_sec_5_open
                            )
                        } else {
                            imgStatus = "_off.svg"
                            holder.containerView.tv_level.text = context.getString(
                                R.string.text_device_sec_3_close
                            )
                        }
                    }
                    6 -> {
                        if (status) {
                            holder.containerView.tv_level.text = context.getString(
                                R.string.text_device_env_7_open
                            )
                        } else {
                            holder.containerView.tv_level.text = context.getString(
                                R.string.text_device_sec_3_close
                            )
                        }
                    }
                }
                // Every security sensor hides the arc, whatever its subType.
                holder.containerView.arc_seek_bar.visibility = View.GONE

            }
            "heating" -> {
                handleTemp(deviceBean, holder, isOpen)
            }
            "curtain" -> {
                handleCurtainCourse(deviceBean, holder, isOpen, isDisable)
            }
        }
        // The URL is the configured base, then the device icon name, then the suffix. Example:
        // icon "lamp" while off gives base + "lamp_off.svg". Glide decodes it as a
        // PictureDrawable, and SvgSoftwareLayerSetter is attached as the request listener.
        val url = Settings.deviceCardIconUrl + deviceBean.icon + imgStatus
        Glide.with(mContext).`as`(PictureDrawable::class.java)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(SvgSoftwareLayerSetter()).load(url).into(holder.containerView.img_device)

        // Ignores clicks within 800 ms of the last accepted one. The time is kept in the
        // lastClickTime property of view_more itself, so it lasts across rebinds of the same view.
        // The position and device are the ones captured at this bind.
        holder.containerView.view_more.setOnClickListener (object : View.OnClickListener{
            var time = 800L
            override fun onClick(it: View) {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - holder.containerView.view_more.lastClickTime > time) {
                    holder.containerView.view_more.lastClickTime = currentClickTime
                    onItemClickListener.onItemClick(holder.containerView.view_more, position, deviceBean, false)
                }
            }
        })
        //发送开关命令
        handlerSendSwitch(deviceBean, holder, feedbackSwitch, position)
    }

    /**
     * Colour-temperature light. The range comes from the first send entry's dataValueList, with
     * index 0 as min and index 1 as max. Example: min 2700, max 6500 and feedback "4000.4" gives
     * 4000, so the text reads "4000K". If there is no feedback list, or the address check fails,
     * it falls back to handleSwitch. With no "colorTemp" function nothing is changed.
     */
    private fun handleLightK(deviceBean: Device, holder: BaseViewHolder, status: Boolean) {
        //调色灯逻辑
        val seekBar = holder.containerView.arc_seek_bar
        val tvLevel = holder.containerView.tv_level
        val f = deviceBean.functionList.firstOrNull { t -> t.type == "colorTemp" }
        if (f != null) {
            val sendList = f.sendList
            val min = sendList[0].dataValueList[0].toInt()
            val max = f.sendList[0].dataValueList[1].toInt()
            seekBar.setMaxValue(max)
            seekBar.setMinValue(min)
            var progress = min
            // StringUtils.isCorrectAddress decides whether the feedback entry counts as a live
            // reading.
            if (f.feedbackList != null && StringUtils.isCorrectAddress(f.feedbackList[0].addr)) {
                val feedbackBean = f.feedbackList[0]
                if (StringUtils.isCorrectAddress(feedbackBean.addr)) {
                    if (feedbackBean.value.isNullOrBlank()) {
                        progress = min
                    } else {
                        // The value is rounded before the range check. A value outside min..max
                        // keeps progress at min instead of clamping. A blank value also gives min.
                        if (min <= feedbackBean.value!!.toFloat().roundToInt()
                            && max >= feedbackBean.value!!.toFloat().roundToInt()
                        ) {
                            progress = feedbackBean.value!!.toFloat().roundToInt()
                        }
                    }
                    // When off, the arc drops to min and the text reads close, whatever the
                    // feedback value is.
                    if (status) {
                        seekBar.setProgress(progress)
                        tvLevel.text = "${progress}K"
                    } else {
                        seekBar.setProgress(min)
                        tvLevel.text = context.getString(R.string.close)
                    }
                }
            } else {
                handleSwitch(holder, status)
            }
        }
    }

    /**
     * Volume uses a fixed 0..100 scale. getSeekBarProgress converts the raw value and sets the
     * arc, so only the text is written here.
     */
    private fun handleMediaVolume(deviceBean: Device, holder: BaseViewHolder, status: Boolean) {
        //handle volume函数数据
        val seekBar = holder.containerView.arc_seek_bar
        val tvLevel = holder.containerView.tv_level
        seekBar.setMaxValue(100)
        seekBar.setMinValue(0)
        if (status) {
            val progress = getSeekBarProgress(deviceBean, "volume", 0, holder)
            tvLevel.text = "${progress}%"
        } else {
            seekBar.setProgress(0)
            tvLevel.text = context.getString(R.string.close)
        }
    }

    /**
     * Brightness is handled the same way as volume: a 0..100 arc, a raw 0..255 feedback value
     * scaled by getSeekBarProgress, and close with 0 when off.
     */
    private fun handleLightBright(deviceBean: Device, holder: BaseViewHolder, status: Boolean) {
        //handle brightness函数数据
        val seekBar = holder.containerView.arc_seek_bar
        val tvLevel = holder.containerView.tv_level
        seekBar.setMaxValue(100)
        seekBar.setMinValue(0)
        if (status) {
            val progress = getSeekBarProgress(deviceBean, "brightness", 0, holder)
            tvLevel.text = "${progress}%"
        } else {
            seekBar.setProgress(0)
            tvLevel.text = context.getString(R.string.close)
        }
    }

    /**
     * Plain open/close text with the arc hidden. Other helpers fall back to this when their
     * feedback cannot be used.
     */
    private fun handleSwitch(holder: BaseViewHolder, status: Boolean) {
        val tvLevel = holder.containerView.tv_level
        if (status) {
            tvLevel.text = context.getString(R.string.open)
        } else {
            tvLevel.text = context.getString(R.string.close)
        }
        holder.containerView.arc_seek_bar.visibility = View.GONE
    }

    /**
     * Curtain position. The arc keeps the raw 0..255 scale and only the text is converted to a
     * percent. Example: 128 sets progress 128 and the text 128*100/255 = 50.2, so it reads "50%".
     */
    private fun handleCurtainCourse(
        deviceBean: Device,
        holder: BaseViewHolder,
        status: Boolean,
        isDisable: Boolean
    ) {
        val seekBar = holder.containerView.arc_seek_bar
        val tvLevel = holder.containerView.tv_level
        val f = deviceBean.functionList.firstOrNull { t -> t.type == "course" }
        // With no "course" feedback there is no position to show. The arc is hidden. The text is
        // hidden too when isDisable says the switch has no feedback, and otherwise shows
        // open/close.
        if (f == null || f.feedbackList == null) {
            seekBar.visibility = View.GONE
            if (isDisable) {
                tvLevel.visibility = View.GONE
            } else {
                tvLevel.visibility = View.VISIBLE
                if (status) {
                    tvLevel.text = context.getString(R.string.open)
                } else {
                    tvLevel.text = context.getString(R.string.close)
                }
            }
        } else {
            val feedbackBean = f.feedbackList[0]
            if (StringUtils.isCorrectAddress(feedbackBean.addr)) {
                val value = feedbackBean.value
                seekBar.setMaxValue(255)
                seekBar.setMinValue(0)
                if (status) {
                    // value must be integer text, since toInt throws otherwise. A missing or
                    // out-of-range value shows "0%" and leaves the arc progress untouched.
                    if (value == null || value.toInt() < 0 || value.toInt() > 255) {
                        tvLevel.text = "0%"
                    } else {
                        seekBar.setProgress(value.toInt())
                        tvLevel.text = "${
                            (value.toInt() * 100 / 255.0f).roundToInt()
                        }%"
                    }
                } else {
                    // A closed curtain shows progress 0 and the close text.
                    seekBar.setProgress(0)
                    tvLevel.text = context.getString(R.string.close)
                }
            } else {
                handleSwitch(holder, status)
            }
        }

    }

    /**
     * Fresh-air fan speed. The feedback's dataValueList lists the speed values, and a non-empty
     * sixth entry marks an auto speed. Blank entries are dropped, and the count of the rest is the
     * arc max. Example: ["a","b","c","","","x"] gives speeds [a,b,c,x], max 4 and auto on. Value
     * "x" shows progress 4 with the auto text. Value "b" is index 1, so it shows speed 2. Any
     * other value shows speed 1.
     */
    private fun handleFreshSpeed(deviceBean: Device, holder: BaseViewHolder, status: Boolean) {
        val seekBar = holder.containerView.arc_seek_bar
        val tvLevel = holder.containerView.tv_level
        var autoSpeed = false
        val f = deviceBean.functionList.firstOrNull { t -> t.type == "speed" }
        if (f != null) {
            if (f.feedbackList != null && StringUtils.isCorrectAddress(f.feedbackList[0].addr)) {
                val feedbackBean = f.feedbackList[0]
                val datalist = feedbackBean.dataValueList
                val value = feedbackBean.value
                // The size check keeps the index 5 read in bounds for shorter lists.
                if (datalist.size >= 6 && datalist[5].length > 0) {
                    autoSpeed = true
                }
                val speedList = datalist.filter { d -> d.isNotEmpty() }
                val max = speedList.size
                seekBar.setMaxValue(max)
                seekBar.setMinValue(0)
                if (status) {
                    // The auto test compares the value with the last kept entry. That entry is the
                    // sixth one only when nothing after index 5 is non-empty.
                    if (autoSpeed && speedList.last() == value) {//有自动档且为自动档位
                        seekBar.setProgress(max)
                        tvLevel.text = context.getString(R.string.text_fresh_speed_auto)
                    } else {
                        // indexOf is 0-based and the shown speed is 1-based, hence the +1. A
                        // missing or unknown value defaults to speed 1.
                        val progress = speedList.indexOf(value)
                        if (value.isNullOrBlank()) {
                            seekBar.setProgress(1)
                            tvLevel.text = context.getString(R.string.text_fresh_speed, 1)
                        } else if (progress == -1) {
                            seekBar.setProgress(1)
                            tvLevel.text = context.getString(R.string.text_fresh_speed, 1)
                        } else {
                            seekBar.setProgress(progress + 1)
                            tvLevel.text =
                                context.getString(R.string.text_fresh_speed, progress + 1)
                        }
                    }

                } else {
                    // When off, the fan shows progress 0 and the close text.
                    seekBar.setProgress(0)

                    tvLevel.text = context.getString(R.string.close)
                }
            } else {
                handleSwitch(holder, status)
            }
        }
    }

    /**
     * Target temperature. min and max are the feedback's dataValueList[0] and [1], rounded.
     * Example: "16.0" and "30.0" with value "25.6" gives 26, so the text reads "26℃". A value
     * outside the range shows min in the text and does not call setProgress.
     */
    private fun handleTemp(deviceBean: Device, holder: BaseViewHolder, status: Boolean) {
        val seekBar = holder.containerView.arc_seek_bar
        val tvLevel = holder.containerView.tv_level
        //handle targetTemp函数数据
        val f = deviceBean.functionList.firstOrNull { t -> t.type == "targetTemp" }
        if (f != null) {
            if (f.feedbackList != null && StringUtils.isCorrectAddress(f.feedbackList[0].addr)) {
                val feedbackBean = f.feedbackList[0]
                val datalist = feedbackBean.dataValueList
                val value = feedbackBean.value
                // With no range list the arc cannot be scaled, so it is hidden and only open/close
                // is shown.
                if (datalist != null) {
                    val min = datalist[0].toFloat().roundToInt()
                    val max = datalist[1].toFloat().roundToInt()
                    seekBar.setMaxValue(max)
                    seekBar.setMinValue(min)
                    if (status) {
                        var progress = min
                        if (value.isNullOrBlank()) {
                            progress = min
                        } else {
                            if (min <= value.toFloat()
                                    .roundToInt() && max >= value.toFloat().roundToInt()
                            ) {
                                progress = value.toFloat().roundToInt()
                                seekBar.setProgress(progress)
                            }
                        }
                        tvLevel.text = "${progress}℃"
                    } else {
                        seekBar.setProgress(min)
                        tvLevel.text = context.getString(R.string.close)
                    }
                } else {
                    if (status) {
                        tvLevel.text = context.getString(R.string.open)
                    } else {
                        tvLevel.text = context.getString(R.string.close)
                    }
                    seekBar.visibility = View.GONE
                }
            } else {
                handleSwitch(holder, status)
            }
        }
    }

    /**
     * The mode icon is chosen by the position of the current value in the feedback's
     * dataValueList. Positions 0 to 7 map to eight icons, and a higher position keeps the default
     * hot icon. A value not in the list leaves the icon hidden, as handleData set it.
     */
    private fun handleAirModel(deviceBean: Device, holder: BaseViewHolder) {
        val f = deviceBean.functionList.firstOrNull { t -> t.type == "mode" }
        if (f?.feedbackList != null && StringUtils.isCorrectAddress(f.feedbackList[0].addr)) {
            val feedBackModelBean = f.feedbackList[0]
            val modellist = feedBackModelBean.dataValueList
            val modelVal = feedBackModelBean.value
            val position = modellist.indexOf(modelVal)
            if (position != -1) {
                holder.containerView.img_air_model.visibility = View.VISIBLE
                var resId = R.drawable.icon_air_hot
                when (position) {
                    0 -> resId =
                        R.drawable.icon_air_hot
                    1 -> resId =
                        R.drawable.icon_air_cold
                    2 -> resId =
                        R.drawable.icon_air_ventilate
                    3 -> resId =
                        R.drawable.icon_air_auto
                    4 -> resId =
                        R.drawable.icon_air_hum
                    5 -> resId =
                        R.drawable.icon_air_sleep
                    6 -> resId =
                        R.drawable.icon_air_refresh
                    7 -> resId =
                        R.drawable.icon_air_energy
                }
                holder.containerView.img_air_model.setImageResource(resId)
            }
        }
    }

    /**
     * Shows the sensor reading followed by a unit suffix. Example: value "23" and ext "%" give
     * "23%". ext is always taken from the first function in the list, whatever its type, so
     * functionList must not be empty. A missing or empty value clears the text.
     */
    private fun handleSensorValue(deviceBean: Device, holder: BaseViewHolder) {
        val tvLevel = holder.containerView.tv_level
        val ext = deviceBean.functionList[0].ext
        var value: String? = null
        val f = deviceBean.functionList.firstOrNull { t -> t.type == "value" }
        if (f != null) {
            value = f.feedbackList?.get(0)?.value
        }
        if (!value.isNullOrEmpty()) {
            tvLevel.text = value + ext
        } else {
            tvLevel.text = ""
        }
    }

    /**
     * 得到转化后的进度条
     *
     * @param deviceBean 设备实体类 devices
     * @param type       json数组中要处理的function中的type
     * @param min        默认进度值
     *
     */

    private fun getSeekBarProgress(
        deviceBean: Device,
        type: String,
        min: Int,
        holder: BaseViewHolder
    ): Int {
        // Reads the first feedback value of the first function of the given type and maps raw
        // 0..255 to a percent. Example: 200 gives 200*100/255 = 78.4, which rounds to 78. A
        // missing value, or one outside 0..255, gives min, and both callers pass 0. It sets the
        // arc itself and returns the same number for the text.
        val seekBar = holder.containerView.arc_seek_bar
        var value: String? = null
        val f = deviceBean.functionList.firstOrNull { t -> t.type == type }
        if (f != null) {
            value = f.feedbackList?.get(0)?.value
        }
        //[0,255]=>[0,100]
        val progress = if (!value.isNullOrEmpty() && value.toInt() in 0..255) {
            (value.toInt() * 100 / 255.0f).roundToInt()
        } else {
            min
        }
        seekBar.setProgress(progress)
        return progress
    }


    /**
     * Sets the whole-card click. The device type is captured when the row is bound, and so are the
     * switch feedback object and the position.
     */
    private fun handlerSendSwitch(
        deviceBean: Device,
        holder: BaseViewHolder,
        feedbackSwitch: FeedbackListBean?,
        position: Int
    ) {
        val type = deviceBean.type
        val rootView = holder.containerView.findViewById<SquareConstraintLayout>(R.id.rootView)
        // Uses the same 800 ms filter as the more button, but keeps its own lastClickTime on the
        // root view.
        rootView.setOnClickListener (object : View.OnClickListener{
            var time = 800L
            override fun onClick(it: View) {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - rootView.lastClickTime > time) {
                    rootView.lastClickTime = currentClickTime
                    // These types toggle right away. Any other type forwards the card click to the
                    // listener with false, the same call the more button makes.
                    when (type) {
                        "freshAir", "switch", "AC", "light", "media", "heating" -> {
                            if (feedbackSwitch != null) {
                                // Flips the cached feedback first, so the rebind below draws the
                                // new state before any fresh device data arrives. The operation
                                // sent is 0 when the new state is on and 1 when it is off.
                                // Example: a switch that was off turns on and sends 0. With no
                                // switch feedback the click does nothing.
                                feedbackSwitch.status = !feedbackSwitch.status
                                val operation: Int = when (feedbackSwitch.status) {
                                    true -> 0
                                    else -> 1
                                }
                                onItemClickListener.onItemClick(deviceBean, operation)
                                // Rebinds this row from the changed bean, which updates the icon,
                                // the level text and img_device.isChecked.
                                notifyItemChanged(position)
                            }
                        }
                        else -> {
                            onItemClickListener.onItemClick(rootView, position, deviceBean, false)
                        }
                    }
                }
            }
        })
    }
}
