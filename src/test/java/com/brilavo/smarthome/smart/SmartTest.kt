/*
 * Robolectric tests of the Smart tab and the scene, automation and task editors it opens, run
 * against the Cloud with a signed-in user and a household that user manages. Most tests fit the
 * household out through Homes, open MainActivity on its Smart tab and drive it by tapping views.
 * Each screen a tap starts is taken from the starting activity's shadow and built with the same
 * intent, so a test walks the chain a user would. Checks read view texts, view models, toasts and
 * the scene runs and calls the Cloud records.
 */
package com.brilavo.smarthome.smart

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.GridView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.Cloud
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.main.MainActivity
import com.brilavo.smarthome.activity.smart.ChooseTimeActivity
import com.brilavo.smarthome.activity.smart.TimeViewModel
import com.brilavo.smarthome.activity.smart.alarm.AlarmActivity
import com.brilavo.smarthome.activity.smart.autoscene.AutoSceneActivity
import com.brilavo.smarthome.activity.smart.icon.CreateIconActivity
import com.brilavo.smarthome.activity.smart.manual.ManualSceneActivity
import com.brilavo.smarthome.activity.smart.manual.ManualSceneViewModel
import com.brilavo.smarthome.activity.smart.schedule.ScheduleActivity
import com.brilavo.smarthome.activity.smart.schscene.SchSceneActivity
import com.brilavo.smarthome.activity.smart.trigger.TriggerActivity
import com.brilavo.smarthome.activity.smart.trigger.function.light.LightFunctionActivity
import com.brilavo.smarthome.closeScreens
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.entity.TaskBean
import com.brilavo.smarthome.open
import com.brilavo.smarthome.screen
import com.brilavo.smarthome.signIn
import com.brilavo.smarthome.tap
import com.brilavo.smarthome.type
import com.brilavo.smarthome.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.slider.Slider
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.cloud.Homes

@RunWith(RobolectricTestRunner::class)
class SmartTest {
    private val cloud = Cloud.connect()
    private val user = signIn(cloud)
    /**
     * The first household the user manages; first throws NoSuchElementException if there is none.
     */
    private val household = cloud.households.values.first { it.managerId == user.id }

    @After
    fun close() = closeScreens()

    /**
     * The init block follows the fields, so cloud is already set; all three icon base URLs point
     * at its icons/ path before any screen is opened.
     */
    init {
        Settings.sceneIconUrl = cloud.baseUrl() + "icons/"
        Settings.deviceIconUrl = cloud.baseUrl() + "icons/"
        Settings.deviceCardIconUrl = cloud.baseUrl() + "icons/"
    }

    /**
     * The installer binds the gateway and sets up floors, areas and devices (Homes.fitOut); the
     * family switch (Homes or Doors, whichever serves it) then reports the gateway bound.
     */
    private fun fitOut() = Homes.of(cloud).fitOut(household).also { synchronized(cloud) { household.gatewayBound = true } }

    /** For a screen opened on its own: the household is the current one, as the Smart tab stores it. */
    private fun current() = fitOut().also { Settings.savehouseholdId = household.id }

    /**
     * With no toast or no tv_hint view the safe calls end in null, and toString turns that into
     * the text "null", so a wait on a toast text keeps waiting instead of throwing.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_hint)?.text.toString()

    /** The texts of the views under [v], in layout order. */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.title() = screen.text(R.id.tv_common_title)

    /**
     * RecyclerView only makes child views during layout, so the list is measured and laid out at a
     * fixed 1000 by 4000 pixels first; only rows that fit in that height come back.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Matches a row holding a TextView whose whole text equals the given one; throws
     * NoSuchElementException when no laid-out row does.
     */
    private fun RecyclerView.row(text: String) = rows().first { text in texts(it) }

    /** The row reading [text] in the pop-up list on show. */
    private fun popupRow(text: String): View {
        // The latest pop-up the application shadow saw; the first child of its content must be a
        // RecyclerView, else the cast throws.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        return ((popup.contentView as ViewGroup).getChildAt(0) as RecyclerView).row(text)
    }

    /** The screen [from] started, opened as the system would open it. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // nextStartedActivity takes intents off the shadow's queue, so successive calls return
        // successive starts; the class check fails fast on a wrong screen, and building with that
        // intent keeps its extras.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The launcher's next screen after login, on its Smart tab. */
    private fun smartTab(): MainActivity {
        val main = open(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_smart
        // img_add is only found once the Smart tab's view is in place, so this wait covers the tab
        // switch.
        waitFor("smart tab") { main.findViewById<View>(R.id.img_add) != null }
        return main
    }

    /** Opens the "+" pop-up of the Smart tab and picks [entry]. */
    private fun <T : Activity> create(main: MainActivity, entry: Int, cls: Class<T>): T {
        main.screen.tap(R.id.img_add)
        popupRow(main.getString(entry)).tap()
        return next(main, cls)
    }

    /** The scene runs the household's gateway received. */
    private fun runs() = synchronized(cloud) { cloud.scenes.runs.filter { it[0] == household.id } }

    private fun scenes(main: MainActivity): List<String> {
        val pager = main.findViewById<ViewGroup>(R.id.viewpage)
        // Gathers every text of every pager page and keeps indexes 0, 2, 4 and on: each scene cell
        // gives two texts with its name first, so Movie night, a, Cooking, b becomes Movie night,
        // Cooking.
        return (0 until pager.childCount).flatMap { texts(pager.getChildAt(it)) }.filterIndexed { i, _ -> i % 2 == 0 }
    }

    private fun tapScene(main: MainActivity, position: Int) {
        // Only the pager's first page is searched, and position indexes that GridView's children,
        // so the scene must be shown on page one.
        val grid = main.findViewById<ViewGroup>(R.id.viewpage).getChildAt(0) as GridView
        grid.performItemClick(grid.getChildAt(position), position, position.toLong())
    }

    /** The Smart tab of a fitted-out home whose gateway reports three scenes on two floors. */
    private fun homeWithScenes(): MainActivity {
        // Two scenes go on 1F and one on 2F; the tab starts on 1F, so two are shown.
        fitOut()
        cloud.scenes.addScene(household, "1F", "Living room", "Movie night")
        cloud.scenes.addScene(household, "1F", "Kitchen", "Cooking")
        cloud.scenes.addScene(household, "2F", "Study", "Reading")
        return smartTab().also { main -> waitFor("scenes") { scenes(main).isNotEmpty() } }
    }

    private fun NumberPicker.spinTo(value: Int) {
        // setValue does not notify the change listener, so the private setValueInternal is called
        // by reflection with notify set to true, as a user's spin would.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(this, value, true)
    }

    private fun RecyclerView.drag(fromX: Float, toX: Float, y: Float) {
        // All four events share one time stamp; the extra move at the midpoint, 700 for a drag
        // from 900 to 500, gives the swipe handling an intermediate step.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to (fromX + toX) / 2,
            MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX).forEach { (action, x) ->
            dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
    }

    @Test
    fun runASystemScene() {
        val main = homeWithScenes()
        assertEquals(listOf("Movie night", "Cooking"), scenes(main))
        assertEquals("1F", main.screen.text(R.id.tv_line))
        // Position 1 is Cooking, by the order asserted above.
        tapScene(main, 1)
        waitFor("result") { runs().isNotEmpty() && toast() == "发送成功" }
        val cooking = cloud.scenes.ets.first { it.name == "Cooking" && it.householdId == household.id }
        // A run is recorded as household id, scene id and "1".
        assertEquals(listOf(household.id, cooking.id, "1"), runs().single().toList())
    }

    @Test
    fun aFullPageShowsBothRowsAndTheNextPageTheRest() {
        fitOut()
        val added = (1..9).map { cloud.scenes.addScene(household, "1F", "Living room", "Scene $it") }
        val main = smartTab()
        waitFor("scenes") { scenes(main).isNotEmpty() }
        assertEquals(added.map { it.name }, scenes(main))
        val pager = main.findViewById<ViewGroup>(R.id.viewpage)
        // The seventh cell, index 6, must end within the pager's height, so it is laid out whole
        // on the first page rather than cut off.
        assertTrue((pager.getChildAt(0) as GridView).getChildAt(6).bottom <= pager.height)
        tapScene(main, 6)
        waitFor("result") { runs().isNotEmpty() }
        assertEquals(added[6].id, runs().single()[1])
    }

    @Test
    fun createAManualSceneWithATask() {
        val home = fitOut()
        // Reads device names under the same cloud lock fitOut takes.
        fun names(where: (Homes.Device) -> Boolean) = synchronized(cloud) { home.devices.values.filter(where).map { it.name } }
        val main = smartTab()
        val editor = create(main, R.string.text_create_manual_scene, ManualSceneActivity::class.java)
        assertEquals("Create manual scene", editor.title())
        editor.screen.type(R.id.edit_name, "Good night")
        assertEquals("Good night", ViewModelProvider(editor)[ManualSceneViewModel::class.java].name.value)
        editor.screen.tap(R.id.layout_icon)
        assertEquals("Choose icon", next(editor, CreateIconActivity::class.java).title())

        editor.screen.tap(R.id.layout_task)
        val trigger = next(editor, TriggerActivity::class.java)
        assertEquals("Set task", trigger.title())
        val devices = trigger.findViewById<RecyclerView>(R.id.recycleView_device)
        fun shown() = devices.rows().map { texts(it).single() }
        waitFor("1F devices") { shown() == names { it.floor.name == "1F" } }
        // Picking an area narrows the list from the floor's devices to that area's.
        trigger.findViewById<RecyclerView>(R.id.recycle_area).row("Bedroom").tap()
        waitFor("bedroom devices") { shown() == names { it.area.name == "Bedroom" } }
        devices.row("Bedside lamp").tap()

        val light = next(trigger, LightFunctionActivity::class.java)
        waitFor("light details") { light.findViewById<View>(R.id.layout_other).visibility == View.VISIBLE }
        light.screen.tap(R.id.img_check_open)
        // Choosing Open finishes both the function screen and the trigger list, handing the task
        // back to the editor.
        assertTrue(light.isFinishing && trigger.isFinishing)
        val tasks = editor.findViewById<RecyclerView>(R.id.recycle_scene)
        // The row's first text is skipped; the rest are the device name and its chosen action.
        assertEquals(listOf("Bedside lamp", "Open"), texts(tasks.rows().single()).drop(1))
    }

    @Test
    fun automationTimeAlarmScheduleAndScheduledScene() {
        // No fitOut here: only the screens the editors start and the time choices are checked.
        val main = smartTab()
        val auto = create(main, R.string.text_create_auto_scene, AutoSceneActivity::class.java)
        assertEquals("Create automation", auto.title())
        auto.screen.tap(R.id.layout_trigger)
        assertEquals("Set trigger", next(auto, TriggerActivity::class.java).title())
        auto.screen.tap(R.id.view_choose_time)
        val time = next(auto, ChooseTimeActivity::class.java)
        assertEquals("Effective time", time.title())
        time.screen.tap(R.id.layout_day)
        time.screen.tap(R.id.btn_mon)
        // Tapping a weekday selects the day mode's check as well as the day itself.
        assertTrue(time.findViewById<View>(R.id.img_check2).isSelected)
        assertTrue(time.findViewById<CompoundButton>(R.id.btn_mon).isChecked)

        time.screen.tap(R.id.layout_custom)
        assertTrue(time.findViewById<View>(R.id.img_check4).isSelected)
        val custom = (time.supportFragmentManager.findFragmentByTag("custom") as DialogFragment).requireView()
        assertEquals("Same day", custom.text(R.id.tv_end_day))
        // Start 22 and end 6 put the end before the start, so the end moves to the next day.
        custom.findViewById<NumberPicker>(R.id.picker_start_hour).spinTo(22)
        custom.findViewById<NumberPicker>(R.id.picker_end_hour).spinTo(6)
        waitFor("next day") { custom.text(R.id.tv_end_day) == "Next day" }
        custom.tap(R.id.btn_ok)
        assertTrue(time.supportFragmentManager.findFragmentByTag("custom") == null)
        val chosen = ViewModelProvider(time)[TimeViewModel::class.java]
        // The hours picked come back as 22:00 and 06:59: the end keeps its hour with minute 59.
        assertEquals("22:00" to "06:59", chosen.customStarttime.value to chosen.customEndtime.value)

        // The same main screen opens further editors, and next takes each start in turn.
        assertEquals("Create alarm", create(main, R.string.text_create_clock, AlarmActivity::class.java).title())
        assertEquals("Create schedule", create(main, R.string.text_create_schedule, ScheduleActivity::class.java).title())
        assertEquals("Create scheduled scene", create(main, R.string.text_create_sch_scene, SchSceneActivity::class.java).title())
    }

    @Test
    fun pickingAnAreaShowsOnlyItsScenes() {
        val main = homeWithScenes()
        // Tapping the floor line opens the pop-up of floor and area rows.
        main.screen.tap(R.id.tv_line)
        popupRow("2F Study").tap()
        waitFor("study scenes") { scenes(main) == listOf("Reading") }
        assertEquals("2F", main.screen.text(R.id.tv_line))
        // The choice is kept: the tab shows the same place when it is built again.
        assertEquals(listOf("Reading"), scenes(smartTab().also { m -> waitFor("reload") { scenes(m).isNotEmpty() } }))
    }

    @Test
    fun aSceneTheGatewayNoLongerHasIsRefused() {
        val main = homeWithScenes()
        // The scene is removed after the tab has shown it, so the tab still offers it.
        synchronized(cloud) { cloud.scenes.ets.removeIf { it.name == "Cooking" && it.householdId == household.id } }
        tapScene(main, 1)
        waitFor("refusal") { toast() == "This scene is no longer on the gateway" }
        assertTrue(runs().isEmpty())
    }

    @Test
    fun aHomeWithoutGatewayShowsNoScenes() {
        // No fitOut, so the household's gateway is not bound.
        cloud.scenes.addScene(household, "1F", "Living room", "Movie night")
        val asked = cloud.calls.size
        fun calls(path: String) = synchronized(cloud.calls) { cloud.calls.drop(asked).any { it.contains(path) } }
        val main = smartTab()
        waitFor("family") { main.screen.text(R.id.tv_family) == household.name }
        // Waiting for the household change call first gives the no-data view and the absent scene
        // request time to appear.
        waitFor("no gateway") { calls("change/household") }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.img_nodata).visibility)
        assertFalse(calls("smart/ets"))
    }

    @Test
    fun aTaskReopensWithItsChoiceAndSwipesAway() {
        // The editor is opened directly, so the household is stored as the current one first.
        val lamp = current().device("Bedside lamp")
        // The editor is set up before the post so that it can receive the event.
        val editor = Robolectric.buildActivity(ManualSceneActivity::class.java).setup().get()
        // The function screen hands its choice on as FunctionViewModel does: switch off is "0".
        EventBus.getDefault().post(MessageEvent("message_update_scene_task",
            TaskBean(lamp.id, "light", "switch", "", "0", lamp.name, lamp.icon)))
        val tasks = editor.findViewById<RecyclerView>(R.id.recycle_scene)
        val row = tasks.rows().single()
        // The "0" switch value is shown as Close.
        assertEquals(listOf("Bedside lamp", "Close"), texts(row).drop(1))

        row.tap()
        val light = next(editor, LightFunctionActivity::class.java)
        waitFor("saved choice") { light.findViewById<View>(R.id.img_check_close).isSelected }
        assertFalse(light.findViewById<View>(R.id.img_check_open).isSelected)

        // Lays the list out again so the row has a position for the drag.
        tasks.rows()
        // Drags from x 900 to 500 at y 10, inside the first row.
        tasks.drag(900f, 500f, 10f)
        // The drag moves the row's normal layer left and leaves the slide layer in place,
        // uncovering it.
        assertEquals(0f, row.findViewById<View>(R.id.swipe_slide).translationX)
        assertTrue(row.findViewById<View>(R.id.swipe_normal).translationX < 0)
        row.findViewById<View>(R.id.swipe_slide).tap()
        // Tapping the uncovered layer removes the task from the list and from the view model.
        assertEquals(0, tasks.adapter!!.itemCount)
        assertTrue(ViewModelProvider(editor)[ManualSceneViewModel::class.java].taskList.value!!.isEmpty())
    }

    @Test
    fun theLightFunctionScreenOffersTheDialogsOfItsKind() {
        val home = current()
        fun light(name: String): AppCompatActivity {
            // Opened directly with the extras the function screen is given: device id, icon and
            // task mode.
            val intent = Intent(RuntimeEnvironment.getApplication(), LightFunctionActivity::class.java)
                .putExtra("deviceId", home.device(name).id).putExtra("icon", "light").putExtra("isTask", true)
            val light = Robolectric.buildActivity(LightFunctionActivity::class.java, intent).setup().get()
            waitFor("$name details") { light.findViewById<View>(R.id.layout_other).visibility == View.VISIBLE }
            return light
        }
        // Throws if no fragment has that tag, through the cast or requireView.
        fun AppCompatActivity.dialog(tag: String) = (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()

        val lamp = light("Bedside lamp")
        lamp.screen.tap(R.id.layout_bright)
        assertEquals("Set brightness", lamp.dialog("light_function_bright").text(R.id.tv_dialog_label))
        // On a lamp, layout_other opens the colour temperature dialog: range 2700K to 6500K, value
        // 2700K, with the slider at 27.
        lamp.screen.tap(R.id.layout_other)
        val k = lamp.dialog("light_function_k")
        assertEquals(listOf("Set colour temperature", "2700K", "2700K", "6500K"),
            listOf(R.id.tv_dialog_label, R.id.tv_value, R.id.tv_min, R.id.tv_max).map { k.text(it) })
        assertEquals(27f, k.findViewById<Slider>(R.id.slider).value)

        val strip = light("Colour strip")
        // On a colour strip the same row reads Set colour and opens the colour picker dialog
        // instead.
        assertTrue("Set colour" in texts(strip.screen))
        strip.screen.tap(R.id.layout_other)
        assertTrue(strip.dialog("light_function_rgb").findViewById<View>(R.id.color_picker) != null)
    }
}
