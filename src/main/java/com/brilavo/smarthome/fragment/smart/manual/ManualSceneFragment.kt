/*
 * Shows scenes for one floor and area as swipeable pages of a four-column grid, eight to a page,
 * with one dot per page marking the current one. The fragment-scoped ManualViewModel owns the
 * data: updateData asks it for the scene location, its locationName feeds the location label and
 * each deviceList emission rebuilds every page and dot. Tapping a grid cell sends that scene
 * through the view model. Picking a different floor or area in the popup saves the choice to
 * Settings and requeries the scenes. The binding is created in onCreateView, which must run before
 * onViewCreated wires the views.
 */
package com.brilavo.smarthome.fragment.smart.manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.adapter.ManualSceneAdapter
import com.brilavo.smarthome.adapter.base.GridViewAdapter
import com.brilavo.smarthome.base.BaseSmartModelFragment
import com.brilavo.smarthome.databinding.FragmentManualSceneBinding
import com.brilavo.smarthome.entity.CommonPopBean
import com.brilavo.smarthome.entity.ETSSceneBean
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.utils.PopWindowUtils
import com.brilavo.smarthome.view.singleClick

/**
 * Scenes tab: the household's system (ETS) scenes for the chosen floor and area, in pages of
 * [PAGE_SIZE] with page dots; tapping a scene runs it.
 */
class ManualSceneFragment : BaseSmartModelFragment(R.layout.fragment_manual_scene) {

    companion object {
        /**
         * With COLUMNS at 4, a full page is two rows.
         */
        private const val PAGE_SIZE = 8
        private const val COLUMNS = 4
    }

    private lateinit var mViewModel: ManualViewModel
    private lateinit var mBinding: FragmentManualSceneBinding
    private lateinit var mAdapter: ManualSceneAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives view
        // recreation and is not shared with the activity.
        mViewModel = ViewModelProvider(this).get(ManualViewModel::class.java)
        // Given the context in onCreate, before onViewCreated starts any query.
        mViewModel.mContext = requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentManualSceneBinding.inflate(inflater, container, false)
        mBinding.data = mViewModel
        // Lets LiveData used in layout expressions update the views, and stops those updates when
        // the view, not the fragment, is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Custom scenes have no source yet (ManualViewModel.queryCustomScene is empty).
        mAdapter = ManualSceneAdapter(requireActivity(), object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any?, isCheck: Boolean) {}
        })
        mBinding.recycleViewScene.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        mBinding.recycleViewScene.adapter = mAdapter
        mBinding.tvSelect.singleClick(800) { showFloorDialog() }
        // Keeps the dots in step with swipes; showScenes resets them itself after rebuilding the
        // pages.
        mBinding.viewpage.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateDots(position)
            }
        })
        // Both observers are registered before updateData starts the query, and they are tied to
        // the view lifecycle so a destroyed view is not touched.
        mViewModel.locationName.observe(viewLifecycleOwner) { mBinding.tvSelect.text = it }
        mViewModel.deviceList.observe(viewLifecycleOwner) { showScenes(it) }
        updateData()
    }

    override fun updateData() {
        mViewModel.querySceneLocation()
    }

    private fun showScenes(scenes: List<ETSSceneBean>) {
        // Ceiling division: 17 scenes give (17 + 7) / 8 = 3 pages, 16 give 2, and an empty list
        // gives 0 pages with no dots.
        val pages = (scenes.size + PAGE_SIZE - 1) / PAGE_SIZE
        // Every page view is built up front; each page's GridViewAdapter receives the whole list
        // together with its page index and PAGE_SIZE.
        val views = (0 until pages).map { index ->
            GridView(requireContext()).apply {
                numColumns = COLUMNS
                val pageAdapter = GridViewAdapter(requireContext(), scenes, index, PAGE_SIZE)
                adapter = pageAdapter
                // The position counts within this page's grid, so the scene is fetched from this
                // page's adapter rather than by indexing scenes directly.
                setOnItemClickListener { _, _, position, _ ->
                    mViewModel.sendScene(pageAdapter.getItem(position))
                }
            }
        }
        // A new adapter replaces the previous one on every emission, so pages built for older data
        // are dropped.
        mBinding.viewpage.adapter = object : PagerAdapter() {
            override fun getCount(): Int = views.size

            // Identity works because instantiateItem returns the page view itself as the key.
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(views[position])
                return views[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        // Published so other observers of the view model see the current page count.
        mViewModel.totalPage.value = pages
        // Old dots are removed first so their count always matches the new pages.
        mBinding.pagerDot.removeAllViews()
        // Dots are 6 dp square in pixels: at density 2.0 that is 12 px, with 6 px margins left and
        // right.
        val size = (6 * resources.displayMetrics.density).toInt()
        repeat(pages) {
            mBinding.pagerDot.addView(View(requireContext()), LinearLayout.LayoutParams(size, size).apply {
                setMargins(size / 2, 0, size / 2, 0)
            })
        }
        // Marks the first dot; with 0 pages there are no dots and nothing changes.
        updateDots(0)
    }

    private fun updateDots(selected: Int) {
        for (i in 0 until mBinding.pagerDot.childCount) {
            // The selected dot gets the first color and all others the second.
            mBinding.pagerDot.getChildAt(i)
                .setBackgroundColor(if (i == selected) 0xFF4A90E2.toInt() else 0xFFDDDDDD.toInt())
        }
    }

    private fun showFloorDialog() {
        val floors = mViewModel.floorList.value
        // No popup opens until the view model has a non-empty floor list.
        if (floors.isNullOrEmpty()) return
        PopWindowUtils.showPopWindowFloor(
            requireActivity(),
            mBinding.tvSelect,
            floors,
            object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int, item: Any?, isCheck: Boolean) {
                    val area = item as CommonPopBean
                    // Only a different area or floor does any work; choosing the current selection
                    // again changes nothing.
                    if (Settings.defaultSceneAreaId != area.id || Settings.defaultSceneFloorId != area.extend) {
                        // Saved in Settings, whose values are also passed below to preselect the
                        // floor and area the next time the popup opens.
                        Settings.defaultSceneAreaId = area.id
                        Settings.defaultSceneFloorId = area.extend
                        Settings.defaultSceneLocation = area.extendName
                        mViewModel.locationName.value = area.extendName
                        // The area list is rebuilt for the new floor before the system scenes are
                        // queried again.
                        mViewModel.handleAreaList(area.extend)
                        mViewModel.querySystemScene()
                    }
                }
            },
            Settings.defaultSceneFloorId,
            Settings.defaultSceneAreaId,
            mViewModel.isOnlySceneOneFloor
        )
    }
}
