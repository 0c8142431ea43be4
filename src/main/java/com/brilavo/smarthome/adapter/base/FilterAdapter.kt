/*
 * Adds text search to the RecyclerView base adapter. getFilter makes one TFilter over the list
 * held at that moment. Filtering keeps the items whose three subclass-provided rule strings
 * contain the trimmed, lowercased query, and publishResults then replaces the adapter data and
 * redraws. The normalized query is saved in filterString so that matcherSearchContent can color
 * each occurrence in a row's text.
 */
package com.brilavo.smarthome.adapter.base

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.widget.Filter
import android.widget.Filterable
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

abstract class FilterAdapter<T>(activity: Activity, itemLayoutId: Int) :
    BaseAdapter<T>(activity, itemLayoutId), Filterable {
    private var filter: TFilter? = null
    abstract fun getFilterRule1(data: T): String
    abstract fun getFilterRule2(data: T): String
    abstract fun getFilterRule3(data: T): String
    var filterString: String? = null
    /**
     * The filter is created once and reused. It keeps searching the collection captured on the
     * first call, even after setData replaces the shown list, including when publishResults does
     * so.
     */
    override fun getFilter(): TFilter? {
        if (filter == null) {
            filter =
                TFilter(getData())
        }
        return filter
    }

    inner class TFilter(private var original: Collection<T>) : Filter() {

        override fun performFiltering(constraint: CharSequence?)
                : FilterResults {
            val results = FilterResults()
            //没有过滤的内容，则使用源数据
            if (TextUtils.isEmpty(constraint)) {
                results.values = original
                results.count = original.size
                filterString = null
            } else {
                val filterableStrings = ArrayList<T>()
                // Input " Lamp " becomes "lamp". It is found in a rule value "desk lamp" but not
                // in "Desk Lamp", because the rule strings are searched exactly as returned.
                val inputString = constraint.toString().trim { it <= ' ' }.lowercase(
                    Locale.getDefault()
                )
                for (data in original) {
                    // This is set inside the loop, so with an empty original list filterString
                    // keeps its previous value.
                    filterString = inputString
                    val filterableString1 = getFilterRule1(data)
                    val filterableString2 = getFilterRule2(data)
                    val filterableString3 = getFilterRule3(data)
                    if (filterableString1.contains(inputString) ||
                        filterableString2.contains(inputString) || filterableString3.contains(inputString)) {
                        filterableStrings.add(data)
                    }
                }
                results.values = filterableStrings
                results.count = filterableStrings.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Both branches produce a MutableList (the new ArrayList or the captured original), so
            // this cast holds. Null results reach setData, which ignores them.
            setData(results?.values as MutableList<T>?)
            notifyDataSetChanged()
        }
    }

    /**
     * 匹配搜索内容
     * 将匹配到的内容用特定颜色标记
     */
    fun matcherSearchContent(text: String): SpannableStringBuilder {
        val pattern: Pattern
        val matcher: Matcher
        val spannableBuilder = SpannableStringBuilder(text)
        if (!TextUtils.isEmpty(filterString)) {
            // Quoted, so every symbol in the search, such as "a(b" or "[1+", matches literally.
            // (?i) makes the highlighting ignore case; each match gets its own span.
            val wordReg = "(?i)" + Pattern.quote(filterString!!)
            pattern = Pattern.compile(wordReg)
            matcher = pattern.matcher(text)
            // With filterString "lamp", the text "Lamp and lamp" gets spans over 0–4 and 9–13.
            while (matcher.find()) {
                val colorSpan: CharacterStyle =
                    ForegroundColorSpan(Color.parseColor("#405FF5"))
                spannableBuilder.setSpan(
                    colorSpan, matcher.start(),
                    matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableBuilder
    }
}
