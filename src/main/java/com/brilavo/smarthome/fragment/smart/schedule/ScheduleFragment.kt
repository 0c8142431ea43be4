/*
 * Drives a calendar screen with five tabs, where only the first two tabs act: tab 0 opens the
 * calendar's year picker at mYear and tab 1 closes it. The calendar's callbacks write the year
 * into tv_year and the chosen date into tv_month_date. They also update mYear, so the year picker
 * reopens at the last year the user selected or viewed. When the calendar closes its year view by
 * itself, the fragment selects tab 1 to keep the tabs in step with the calendar.
 */
package com.brilavo.smarthome.fragment.smart.schedule

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseSmartModelFragment
import kotlinx.android.synthetic.main.fragment_schedule.*

class ScheduleFragment : BaseSmartModelFragment(R.layout.fragment_schedule),
    CalendarView.OnYearChangeListener,
    CalendarView.OnYearViewChangeListener, CalendarView.OnMonthChangeListener,
    CalendarView.OnCalendarSelectListener {

    private val TAG = "ScheduleFragment"

    private var mYear = 0
    private var mSelectMonth = 0

    override fun updateData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        tabLayout.setTabRippleColor(ColorStateList.valueOf(resources.getColor(R.color.transparent)))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectView(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_schedule_year), 0, true)
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_schedule_month), 1)
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_schedule_day), 2)
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_schedule_label), 3)
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_smart_sch_scene), 4)
        tv_month_date.visibility = View.GONE
        mYear = calendarView.curYear
        calendarView.showYearSelectLayout(mYear)
        calendarView.setOnYearChangeListener(this)
        calendarView.setOnYearViewChangeListener(this)
        calendarView.setOnCalendarSelectListener(this)
        calendarView.setOnMonthChangeListener(this)
    }

    // Positions 2, 3 and 4 match no branch, so selecting those tabs leaves the calendar as it is.
    private fun selectView(position: Int) {
        when (position) {
            0 -> {
                calendarView.showYearSelectLayout(mYear)
            }
            1 -> {
                calendarView.closeYearSelectLayout()
            }
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // The date is built without zero padding, so 5 July 2023 reads "2023/7/5".
        tv_month_date.text =
            calendar!!.year.toString() + "/" + calendar.month.toString() + "/" + calendar.day.toString()
        // Storing the year means that going back to tab 0 opens the year picker at this year
        // rather than at today's.
        mYear = calendar.year
    }

    override fun onYearChange(year: Int) {
        tv_year.text = year.toString()
    }

    override fun onYearViewChange(isClose: Boolean) {
        Log.d(TAG, "isClose==$isClose")
        if (isClose) {
            // Selecting tab 1 fires onTabSelected and so runs selectView(1), which calls
            // closeYearSelectLayout on the view that has just closed.
            tabLayout.selectTab(tabLayout.getTabAt(1))
            if (tv_month_date != null) {
                tv_month_date.visibility = View.VISIBLE
            }
        } else {
            if (tv_month_date != null) {
                tv_month_date.visibility = View.GONE
            }
        }

    }

    override fun onMonthChange(year: Int, month: Int) {
        val calendar = calendarView.selectedCalendar
        // The year and month come from the callback, but the day comes from the selected calendar.
        // Moving to March 2024 while day 15 is selected shows "2024/3/15".
        tv_month_date.text = "$year/$month/" + calendar.day
        mYear = calendar.year
    }

}
