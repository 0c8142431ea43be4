package com.brilavo.smarthome

import android.content.Context
import android.content.SharedPreferences
import com.brilavo.smarthome.entity.FamilyBean
import com.brilavo.smarthome.entity.UserInfoBean
import com.brilavo.smarthome.utils.GsonUtils

/**
 * App settings kept in SharedPreferences, plus a few flags that only live as long as the process
 * (sdkinit, callForeground, downLoading, mCurrentFamily).
 * Members that callers use both as a property and as a get/set function have the function under
 * another JVM name.
 */
object Settings {

    /**
     * The preferences file name; changing it would start every setting over from its default.
     */
    private const val NAME = "smart_settings"

    // Looked up on each use, so it always belongs to the current application.
    private val sp: SharedPreferences
        get() = SmartApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * def also covers a stored null, so callers never get null back.
     */
    private fun string(key: String, def: String = ""): String = sp.getString(key, def) ?: def

    /**
     * null is stored as "", so a cleared URL reads back as "" rather than its default. apply()
     * updates memory at once and writes to disk in the background, so a read right after sees the
     * value.
     */
    private fun putString(key: String, value: String?) = sp.edit().putString(key, value ?: "").apply()

    private fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    /**
     * Cloud API base URL; must end with "/".
     */
    var baseUrl: String
        get() = string("baseUrl", "https://cloud.example/")
        set(value) = putString("baseUrl", value)

    /**
     * Where the scene (ETS) and device icons are fetched from; each must end with "/".
     */
    var sceneIconUrl: String
        get() = string("sceneIconUrl", "https://cloud.example/img/scenes_icon/android/")
        set(value) = putString("sceneIconUrl", value)

    var deviceIconUrl: String
        get() = string("deviceIconUrl", "https://cdn.example/img/devices_icon/android/")
        set(value) = putString("deviceIconUrl", value)

    /** Where the device cards (DeviceAdapter) fetch their icons from; must end with "/". */
    var deviceCardIconUrl: String
        get() = string("deviceCardIconUrl", "https://icons.example/img/devices_icon/android/")
        set(value) = putString("deviceCardIconUrl", value)

    /**
     * Empty means signed out; SmartAppManager.loginOut clears it and skips the server logout when
     * it is empty.
     */
    var token: String
        get() = string("token")
        set(value) = putString("token", value)

    /**
     * 0 until a value is first stored.
     */
    var defExpireTime: Long
        get() = sp.getLong("defExpireTime", 0L)
        set(value) = sp.edit().putLong("defExpireTime", value).apply()

    var defUserPhone: String
        get() = string("defUserPhone")
        set(value) = putString("defUserPhone", value)

    @JvmName("readDefUserPhone")
    fun getDefUserPhone(): String = defUserPhone

    var agreePrivacy: Boolean
        get() = sp.getBoolean("agreePrivacy", false)
        set(value) = putBoolean("agreePrivacy", value)

    @JvmName("writeAgreePrivacy")
    fun setAgreePrivacy(agree: Boolean) {
        agreePrivacy = agree
    }

    /**
     * The signed-in user's profile, stored as JSON by setDefCurrentUserString; null when none.
     */
    val userInfo: UserInfoBean?
        get() {
            val json = string("userInfo")
            // Empty after setDefCurrentUserString(""), as on sign-out.
            if (json.isEmpty()) return null
            // JSON that does not parse counts as no user rather than failing the caller.
            return try {
                GsonUtils.parseJson(json, UserInfoBean::class.java)
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Parses the stored JSON again on every call.
     */
    @JvmName("readUserInfo")
    fun getUserInfo(): UserInfoBean? = userInfo

    /**
     * Stored as given, with no check that it parses; "" clears the user.
     */
    fun setDefCurrentUserString(json: String) {
        putString("userInfo", json)
    }

    var hasGateWay: Boolean
        get() = sp.getBoolean("hasGateWay", false)
        set(value) = putBoolean("hasGateWay", value)

    @JvmName("writeHasGateWay")
    fun setHasGateWay(has: Boolean) {
        hasGateWay = has
    }

    /**
     * Where the LAN gateway search (thread/UdpHost) sends its scan request: the limited broadcast
     * address, port 50100, unless set.
     */
    var lanBroadcastHost: String
        get() = string("lanBroadcastHost", "255.255.255.255")
        set(value) = putString("lanBroadcastHost", value)

    /**
     * Read on each access, so a new value applies from the next scan.
     */
    var lanBroadcastPort: Int
        get() = sp.getInt("lanBroadcastPort", 50100)
        set(value) = sp.edit().putInt("lanBroadcastPort", value).apply()

    /**
     * Camera cloud (EZVIZ open platform) REST base URL; must end with "/".
     */
    var ysBaseUrl: String
        get() = string("ysBaseUrl", "https://open.ys7.com/")
        set(value) = putString("ysBaseUrl", value)

    /**
     * The app key EZVIZ issues for this app, handed to the camera SDK at start; the code names none.
     */
    var ysAppKey: String
        get() = string("ysAppKey")
        set(value) = putString("ysAppKey", value)

    var ysToken: String
        get() = string("ysToken")
        set(value) = putString("ysToken", value)

    var ipcSerialNo: String
        get() = string("ipcSerialNo")
        set(value) = putString("ipcSerialNo", value)

    @JvmName("writeIpcSerialNo")
    fun setIpcSerialNo(serialNo: String?) {
        // null clears the stored serial to "".
        ipcSerialNo = serialNo ?: ""
    }

    var ipcSerialVeryCode: String
        get() = string("ipcSerialVeryCode")
        set(value) = putString("ipcSerialVeryCode", value)

    @JvmName("writeIpcSerialVeryCode")
    fun setIpcSerialVeryCode(veryCode: String?) {
        ipcSerialVeryCode = veryCode ?: ""
    }

    var savehouseholdId: String
        get() = string("savehouseholdId")
        set(value) = putString("savehouseholdId", value)

    var defaultFloorId: String
        get() = string("defaultFloorId")
        set(value) = putString("defaultFloorId", value)

    var defaultAreaId: String
        get() = string("defaultAreaId")
        set(value) = putString("defaultAreaId", value)

    var defaultType: String
        get() = string("defaultType")
        set(value) = putString("defaultType", value)

    var defaultLocation: String
        get() = string("defaultLocation")
        set(value) = putString("defaultLocation", value)

    var defaultSceneFloorId: String
        get() = string("defaultSceneFloorId")
        set(value) = putString("defaultSceneFloorId", value)

    var defaultSceneAreaId: String
        get() = string("defaultSceneAreaId")
        set(value) = putString("defaultSceneAreaId", value)

    var defaultSceneLocation: String
        get() = string("defaultSceneLocation")
        set(value) = putString("defaultSceneLocation", value)

    /**
     * Kept as text exactly as given; nothing here checks that it is a number.
     */
    var defaultCurrentLat: String
        get() = string("defaultCurrentLat")
        set(value) = putString("defaultCurrentLat", value)

    @JvmName("writeDefaultCurrentLat")
    fun setDefaultCurrentLat(lat: String) {
        defaultCurrentLat = lat
    }

    var defaultCurrentLon: String
        get() = string("defaultCurrentLon")
        set(value) = putString("defaultCurrentLon", value)

    @JvmName("writeDefaultCurrentLon")
    fun setDefaultCurrentLon(lon: String) {
        defaultCurrentLon = lon
    }

    /**
     * The version name the user chose to skip in the update dialog; "" when none.
     */
    fun getIgnoreVersion(): String = string("ignoreVersion")

    /**
     * Pass "" to stop skipping any version.
     */
    fun setIgnoreVersion(versionName: String) {
        putString("ignoreVersion", versionName)
    }

    var udId: String
        get() = string("udId")
        set(value) = putString("udId", value)

    /**
     * Set once CallService has started the intercom SDK and logged in; MainActivity logs in again
     * on each resume while set.
     */
    var sdkinit: Boolean = false

    /** The intercom SIP server the SDK logs in to. */
    var sipServer: String = "203.0.113.10"

    var callForeground: Boolean = false

    /**
     * True while DownloadWorker is fetching an update APK.
     */
    var downLoading: Boolean = false

    /**
     * Same flag as downLoading; it is false again after a process restart.
     */
    fun isDownLoading(): Boolean = downLoading

    /**
     * Lives only in the process: loginOut clears it, and it is null again after a restart.
     */
    var mCurrentFamily: FamilyBean? = null
}
