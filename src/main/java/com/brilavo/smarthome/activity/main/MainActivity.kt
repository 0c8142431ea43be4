/*
 * Hosts the app's main screen. onCreate enqueues three network calls (version check, usage report
 * and user info) and asks for location permission. It also builds a map from weather code to icon
 * out of two resource arrays, wires the bottom navigation to the NavHost's controller and starts
 * CallService. Network results come back through SimpleCallback subclasses and are saved into
 * Settings, shown as toasts or shown as an update dialog. Location fixes go from a
 * LocationListener into Settings, and that listener is kept in a field so onDestroy can unregister
 * it.
 */
package com.brilavo.smarthome.activity.main

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import cn.jpush.android.api.JPushInterface

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.permissionx.guolindev.PermissionX
import com.ixvoLio.sdk.ReSipRtcSDK
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.entity.UserInfoBean
import com.brilavo.smarthome.fragment.update.UpdateVersionFragment
import com.brilavo.smarthome.net.body.VersionBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.UserInfoDTO
import com.brilavo.smarthome.net.dto.VersionDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.service.CallService
import com.brilavo.smarthome.utils.GsonUtils
import com.brilavo.smarthome.utils.TaskUtils
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.utils.UDIDUtils

class MainActivity : BaseModelActivity( R.layout.activity_main) {
    private val TAG="MainActivity"
    private lateinit var navController: NavController
    // weather code -> icon resource id
    private var weatherIcons:MutableMap<Int,Int> =mutableMapOf()
    private var currentLat=""
    private var currentLon=""
    /**
     * Holds the listener registered in initDeviceLocation so onDestroy can pass the same instance
     * to removeUpdates; it stays null when no updates were requested.
     */
    private var locationListener: LocationListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These requests are only enqueued and return at once, so their callbacks can arrive in
        // any order, after the navigation setup below has run.
        checkVersion()
        userAmount()
        requestDeviceLocation()
        queryUserInfo()
        initWeatherData()
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navController = navHostFragment.navController
        val navView: BottomNavigationView = findViewById(R.id.bottom_nav)
        navView.setupWithNavController(navController)
        initView()
        startService(Intent(this, CallService::class.java))
        Log.d(TAG,"regid==: "+JPushInterface.getRegistrationID(this))
    }

    /**
     * Pairs the two arrays by position: entry i of weather_index, parsed as an Int, becomes the
     * key for the resource id at position i of weather_img. The loop runs over the typed array's
     * length, so weather_index needs at least that many entries, each a valid integer, or the
     * access or toInt throws. A repeated code keeps the icon of its last position.
     */
    private fun  initWeatherData(){
        var typedArray=   resources.obtainTypedArray(R.array.weather_img)
        var weatherCodes=  resources.getStringArray(R.array.weather_index)
        for(index in 0 until  typedArray.length()){
            var key=weatherCodes[index].toInt()
            // A position that holds no resource reference yields 0, the default passed here.
            var value=typedArray.getResourceId(index, 0)
            weatherIcons.put(key,value)
        }
    }

    private fun initView(){
        val bottomNavigationView: BottomNavigationView = findViewById(R.id.bottom_nav)

        // 需要改成 null，即 app:itemIconTint="null"
        bottomNavigationView.itemIconTintList = null
    }


    /**
     * Returns the live map typed as read-only rather than a copy. It is filled in onCreate, so a
     * caller that reads it earlier sees it empty.
     */
    fun getWeatherMap():Map<Int,Int>{
        return weatherIcons
    }

    private fun toTipDialog() {
    }

    private fun queryUserInfo(){
        // Fetches only when Settings has no stored user. On success, the user bean is serialized
        // with Gson and stored as the current user string. A null body is ignored, and a failure
        // is shown as a toast only when it carries a message.
        if(Settings.getUserInfo()==null) {
            API.Companion.of(HttpService::class.java).queryUserInfo().enqueue(object : SimpleCallback<UserInfoDTO?>() {
                override fun onSuccess(baseDTO: UserInfoDTO?) {
                    if (baseDTO != null) {
                        val userInfoDTO = baseDTO.userInfoBean
                        Settings.setDefCurrentUserString(GsonUtils.toJsonString(userInfoDTO))
                    }
                }

                override fun onFailed(code: String?, msg: String?) {
                    if (msg != null) {
                        ToastHelper.showMessage(this@MainActivity, msg,-1)
                    }

                }
            })
        }
    }


    private fun requestDeviceLocation() {
        // initDeviceLocation runs only when ACCESS_FINE_LOCATION is granted; otherwise a toast is
        // shown.
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    initDeviceLocation()
                } else {
                    ToastHelper.showMessage(
                        this, "拒绝定位权限",-1
                    )
                }
            }
    }
    /**
     * Uses only the network provider. It first scans allProviders for NETWORK_PROVIDER and does
     * nothing if that provider is absent. It then checks ACCESS_COARSE_LOCATION before requesting
     * updates, which arrive at most every 1000 ms and only after a 10 m move. Any exception thrown
     * in the block is caught and dropped.
     */
    private fun initDeviceLocation(){
        // Returns early when the system has no LocationManager to give.
        val locationManager= ContextCompat.getSystemService(this, LocationManager::class.java)
            ?: return
        try {
            var isHasProvider=false
            var providerList = locationManager.allProviders
            for( index in   providerList){
                Log.d(TAG,"location provider:${index}")
                if(index.equals(LocationManager.NETWORK_PROVIDER)){
                    isHasProvider=true
                    break
                }
            }
            if (isHasProvider) {
                val result = PermissionChecker.checkCallingOrSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                if (result == PermissionChecker.PERMISSION_GRANTED) {
                    // Callbacks run on the main looper. Each fix overwrites the latitude and
                    // longitude strings in Settings, so Settings always holds the latest reported
                    // position.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 10f ,object: LocationListener {
                        override fun onLocationChanged(location: Location) {
                            Log.d(TAG,"location onSuccess ...lat:${location.latitude},lon:${location.longitude}")
                            Settings.setDefaultCurrentLat(location.latitude.toString())
                            Settings.setDefaultCurrentLon(location.longitude.toString())
                        }

                        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
                            Log.d(TAG,"location status change:${status}")
                        }

                        override fun onProviderEnabled(provider: String) {
                            Log.d(TAG,"location enabled")
                        }

                        override fun onProviderDisabled(provider: String) {
                            Log.d(TAG,"location disenabled")
                        }
                    }.also { locationListener = it },getMainLooper());

                } else {
                    Log.d(TAG,"location fail:no permission")
                }
            }
        }catch (ex:Exception){}
    }
    /**
     * The update dialog appears only when the server's versionName differs from the version the
     * user chose to ignore and upgradeWay is non-zero. Showing the dialog is posted through
     * TaskUtils.runOnUiThread so it touches the fragment manager on the UI thread.
     */
    private fun checkVersion() {
        val udid: String = ""
        val bundleId: String = this.packageName
        val appType: String = 9.toString()
        val versionBody = VersionBody(udid, bundleId, appType)
        API.Companion.of(HttpService::class.java).checkVersion(versionBody)
            .enqueue(object : SimpleCallback<VersionDTO>() {
                override fun onSuccess(baseDTO: VersionDTO) {
                    if (Settings.getIgnoreVersion() != baseDTO.version.versionName) {
                        if (baseDTO.version.upgradeWay != 0) {
                           TaskUtils.runOnUiThread {
                               UpdateVersionFragment(0, baseDTO.version).show(supportFragmentManager, "update")
                           }
                        }
                    }
                }

                override fun onFailed(code: String?, msg: String?) {
                    if (msg != null) {
                        ToastHelper.showMessage(this@MainActivity, msg,-1)
                    }
                }
            })
    }

    /**
     * Sends the same VersionBody shape as checkVersion, but with this device's UDID. Both
     * callbacks are empty, so neither success nor failure changes anything here.
     */
    private fun userAmount(){
        val udid: String = UDIDUtils.getUDID(this)
        val bundleId: String = this.packageName
        val appType: String = 9.toString()
        val versionBody = VersionBody(udid, bundleId, appType)
        API.Companion.of(HttpService::class.java).useAmount(versionBody).enqueue(object : SimpleCallback<BaseDTO>() {
            override fun onSuccess(baseDTO: BaseDTO) {
            }

            override fun onFailed(code: String?, msg: String?) {
            }
        })

    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the SIP login is repeated each time the activity returns to the
        // foreground while Settings.sdkinit is true. A missing user or a null name falls back to
        // an empty display name.
        if (Settings.sdkinit) {
            val userInfo: UserInfoBean? = Settings.getUserInfo()
            var name = ""
            if (userInfo != null) {
                name = userInfo.name ?: ""
            }
            Log.d(TAG,"ReSipRtcSDK.login=====")
            // The stored phone is passed as both the second and third arguments, and again as the
            // seventh with "ttg" in front.
            ReSipRtcSDK.login(
                Settings.sipServer,
                Settings.getDefUserPhone(),
                Settings.getDefUserPhone(),
                name,
                true,
                "fcm",
                "ttg" + Settings.getDefUserPhone(), null
            )
        }
    }

    override fun onDestroy() {
        // Clears callForeground and unregisters the location listener before the superclass
        // teardown. The field is then set to null so the destroyed activity no longer refers to
        // the listener.
        Settings.callForeground=false
        locationListener?.let {
            ContextCompat.getSystemService(this, LocationManager::class.java)?.removeUpdates(it)
        }
        locationListener = null
        super.onDestroy()
    }
}
