/*
 * Parses, formats and shifts dates through shared SimpleDateFormat patterns, and turns calendars,
 * weekday codes and second counts into display text. The pattern fields are passed into the
 * generic parseFor and formatFor helpers, which the other methods build on. FORM_SIMPLY_D and
 * FORM_SIMPLY_M are also used directly for day and month strings.
 */
package com.brilavo.smarthome.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {
    /**
     * Each formatter uses the default locale and time zone, so FORM_TZ writes a literal 'Z'
     * without converting the time.
     */
    val FORM_YYYY = SimpleDateFormat("yyyy")
    val FORM_MM = SimpleDateFormat("MM")
    val FORM_dd = SimpleDateFormat("dd")
    val FORM_SIMPLY_D = SimpleDateFormat("yyyy-MM-dd")
    val FORM_SIMPLY_M = SimpleDateFormat("yyyy-MM")
    val FORM_CN = SimpleDateFormat("yyyy年MM月dd日")
    val FORM_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    val FORM_CM = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val FORM_CM1 = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss")
    val FORM_SM = SimpleDateFormat("yyyy/MM/dd")
    val FORM_SM_YMD = SimpleDateFormat("yyyy/MM/dd HH:mm")
    var FORM_MMSS = SimpleDateFormat("mm:ss")
    val FORM_YMDHM = SimpleDateFormat("yyyy-MM-dd HH:mm")
    val FORM_HHmm = SimpleDateFormat("HH:mm")

    /**
     * 解析日期
     *
     * @param string
     * @param format
     * @return
     */
    fun parseFor(string: String?, format: SimpleDateFormat): Date {
        // A string that does not match the pattern yields the current time instead of an
        // exception, so callers cannot tell a failed parse from now.
        try {
            return format.parse(string)
        } catch (e: ParseException) {
            e.printStackTrace()
            return Date()
        }

    }

    /**
     * 解析日期
     *
     * @param string
     * @param format
     * @return
     */
    fun parseForMillis(string: String?, format: SimpleDateFormat): Long {
        // Milliseconds since the epoch of parseFor's result, so a failed parse gives the current
        // time in millis.
        return parseFor(string, format).time
    }

    /**
     * 格式化日期
     *
     * @param date
     * @param format
     * @return
     */
    fun formatFor(date: Date?, format: SimpleDateFormat): String {
        return format.format(date)
    }

    /**
     * 格式化日期
     *
     * @param millis
     * @param format
     * @return
     */
    fun formatFor(millis: Long, format: SimpleDateFormat): String {
        return format.format(Date(millis))
    }

    fun currentTimeFormat(format: SimpleDateFormat): String {
        return formatFor(Date(), format)
    }


    fun beforeDayByNowDay(format: SimpleDateFormat): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -1)
        return formatFor(calendar.time, format)
    }

    /**
     * 获取time之前一天日期
     *
     * @param time yyyy-MM-dd
     * @return
     */
    fun getbeforeYMDay(time: String?): String {
        val c = Calendar.getInstance()
        var date: Date? = null
        try {
            date = FORM_SIMPLY_D.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        c.time = date
        val day = c.get(Calendar.DATE)
        // Setting day minus one relies on the lenient Calendar: on the first of a month, day 0
        // rolls back to the previous month's last day.
        c.set(Calendar.DATE, day - 1)
        return FORM_SIMPLY_D.format(c.time)
    }

    /**
     * 获取time之前一天所在的年月
     *
     * @param time yyyy-MM-dd
     * @return
     */
    fun getbeforeYM(time: String?): String {
        val c = Calendar.getInstance()
        var date: Date? = null
        try {
            date = FORM_SIMPLY_D.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        c.time = date
        val day = c.get(Calendar.DATE)
        c.set(Calendar.DATE, day - 1)
        // Same shift as getbeforeYMDay but keeps only year and month, so the month changes only
        // when time is the first day of a month.
        return FORM_SIMPLY_M.format(c.time)
    }

    /**
     * 获取cal的时分（HH:mm）
     *
     * @param cal
     * @return
     */
    fun getHourMinute(cal: Calendar): String {
        var time = ""
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)
        // Zero-pads both parts by hand: hour 9 and minute 5 give 09:05.
        time += if (hour < 10) {
            "0$hour:"
        } else {
            "$hour:"
        }
        if (minute < 10) {
            time += "0$minute"
        } else {
            time += "" + minute
        }
        return time
    }


    /**
     * 根据calendar 获取星期
     */
    fun getWeekDay(c: Calendar): String {
        // DAY_OF_WEEK always holds one of the seven constants, so one branch below always sets s.
        var s = "星期一";
        if (Calendar.MONDAY == c.get(Calendar.DAY_OF_WEEK)) {
            s = "星期一"
        } else if (Calendar.TUESDAY == c[Calendar.DAY_OF_WEEK]) {
            s = "星期二"
        } else if (Calendar.WEDNESDAY == c[Calendar.DAY_OF_WEEK]) {
            s = "星期三"
        } else if (Calendar.THURSDAY == c[Calendar.DAY_OF_WEEK]) {
            s = "星期四"
        } else if (Calendar.FRIDAY == c[Calendar.DAY_OF_WEEK]) {
            s = "星期五"
        } else if (Calendar.SATURDAY == c[Calendar.DAY_OF_WEEK]) {
            s = "星期六"
        } else if (Calendar.SUNDAY == c[Calendar.DAY_OF_WEEK]) {
            s = "星期日"
        }
        return s
    }

    /**
     * 指定月份（1-12）的第一天，未指定时为上个月
     *
     * @return
     */
    fun currentMonthFistDay(assignMonth: Int): String {
        var ca = Calendar.getInstance()
        // The day of month is set first, so a month change on e.g. the 31st does not roll over.
        ca.set(Calendar.DATE, 1)
        // Month is zero-based, so assignMonth 3 sets index 2; with 0 or less it steps back from
        // the current month, and in January index -1 rolls to December of the previous year.
        ca.set(Calendar.MONTH, if (assignMonth > 0) assignMonth - 1 else ca.get(Calendar.MONTH) - 1)
        return FORM_SIMPLY_D.format(ca.time)
    }

    fun currentMonthLastDay(assignMonth: Int): String {
        var ca = Calendar.getInstance()
        ca.set(Calendar.DATE, 1)
        ca.set(Calendar.MONTH, if (assignMonth > 0) assignMonth - 1 else ca.get(Calendar.MONTH) - 1)
        // getActualMaximum reads the length of the month just set, so the day becomes 28 to 31 to
        // match it.
        ca.set(Calendar.DATE, ca.getActualMaximum(Calendar.DATE))
        return FORM_SIMPLY_D.format(ca.time)
    }

    fun getWeekDay(string: String): String {
        val sb = StringBuilder()
        val list = string.split(",")
        // Input is comma-separated codes 0 to 6 with 0 as Sunday; a separator follows every code,
        // unknown ones included, so "1,3" gives 星期一、星期三、 with a trailing mark.
        list.forEach { s -> if (s == "0") sb.append("星期天") else if (s == "1") sb.append("星期一") else if (s == "2") sb.append("星期二") else if (s == "3") sb.append("星期三") else if (s == "4") sb.append("星期四") else if (s == "5") sb.append("星期五") else if (s == "6") sb.append("星期六");sb.append("、") }
        return sb.toString()
    }

    /**
     * 转为时间轴形式
     */
    fun getRemainderTime(time: Long): String {
        var time = time.toInt()
        var minute = 0
        var hour = 0
        //如果秒数不小于60
        if (time >= 60) {
            //获取分钟，除以60取整数，得到整数分钟
            minute = time / 60
            time %= 60
        }
        //如果分钟大于60
        if (minute > 60) {
            hour = minute / 60
            minute %= 60
        }
        // Worked example: 3725 seconds gives minute 62 and 5 seconds left, then hour 1 and minute
        // 2, printed as 01:02:05; the hour part is left out when it is zero.
        return (if (hour > 0) String.format("%02d", hour) + ":" else "") + String.format("%02d", minute) + ":" + String.format("%02d", time)
    }

}
