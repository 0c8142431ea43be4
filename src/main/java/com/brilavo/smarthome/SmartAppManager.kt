package com.brilavo.smarthome

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.brilavo.smarthome.activity.login.LoginActivity
import com.brilavo.smarthome.activity.login.WeChatLoginActivity
import com.brilavo.smarthome.entity.UserInfoBean
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.service.HttpService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Stack

/**
 * Keeps the stack of live activities (the base activities add and remove themselves) and the
 * session-wide jumps: sign-out to the login screen, WeChat user to the bind-phone screen.
 */
object SmartAppManager {

    /**
     * The activities finish themselves later, so the loops below never walk this stack while
     * changing it.
     */
    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivityStack(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * Finishes every live activity of the given class.
     */
    fun finishActivity(cls: Class<*>) {
        // filter copies the matches first, so removing from the stack does not disturb the loop.
        activityStack.filter { it.javaClass == cls }.forEach {
            activityStack.remove(it)
            it.finish()
        }
    }

    private fun finishAllActivity() {
        // Copied and cleared before finishing, so removals the finishing activities make do not
        // change the list being looped.
        val list = ArrayList(activityStack)
        activityStack.clear()
        list.forEach { it.finish() }
    }

    /**
     * Ends the session and returns to LoginActivity. With logoutServer the server is told first
     * (the user signed out); without it the session is already over on the server (token
     * rejected, password changed). The token is dropped once the logout call has gone out.
     */
    fun loginOut(context: Context, logoutServer: Boolean) {
        // Captured before the call goes out, so clearToken can tell it apart from a later login's
        // token.
        val token = Settings.token
        if (logoutServer && token.isNotEmpty()) {
            API.of(HttpService::class.java).logout().enqueue(object : Callback<BaseDTO> {
                override fun onResponse(call: Call<BaseDTO>, response: Response<BaseDTO>) {
                    clearToken(token)
                }

                override fun onFailure(call: Call<BaseDTO>, t: Throwable) {
                    clearToken(token)
                }
            })
        } else {
            clearToken(token)
        }
        // Done at once, without waiting for the logout response.
        Settings.setDefCurrentUserString("")
        Settings.mCurrentFamily = null
        finishAllActivity()
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK works only together with NEW_TASK; NEW_TASK also lets a non-activity context
        // start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    // A newer login in the meantime keeps its own token.
    private fun clearToken(token: String) {
        if (Settings.token == token) {
            Settings.token = ""
        }
    }

    /**
     * Opens the bind-phone screen for a WeChat user that has no phone bound yet.
     */
    fun jumpWeChatLoginActivity(context: Context, userInfoBean: UserInfoBean) {
        val intent = Intent(context, WeChatLoginActivity::class.java)
        intent.putExtra("userinfo", userInfoBean)
        // A non-activity context can start an activity only in a new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
