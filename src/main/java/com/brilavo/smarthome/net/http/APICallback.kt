/*
 * Turns Retrofit's Callback into a fixed sequence of hooks. onInterrupt may cut handling short.
 * After that, a failing HTTP status, an empty body and a BaseDTO-level error each go to onFailed,
 * and only a clean body reaches onSuccess. onFinish follows every path except a cancelled call and
 * the logout and token-expired branches.
 */
package com.brilavo.smarthome.net.http

import android.util.Log
import com.brilavo.smarthome.SmartAppManager
import com.brilavo.smarthome.SmartApplication
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.exception.NetworkException
import com.brilavo.smarthome.net.exception.ServerException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class APICallback<T>: Callback<T> {
    private val TAG = "APICallback"

    override fun onResponse(call: Call<T>, response: Response<T>) {

        Log.d("response code:",""+response.code())
        // When this returns true the response is ignored and only onFinish runs.
        if (onInterrupt()) {
            onFinish()
            return
        }
        // Any status of 300 or above, for example 404, is reported as the ServerException text
        // carrying that code.
        if (response.code() >= 300) {
            onFailed(ServerException(response.code()).message)
            Log.e(TAG, "" + response.errorBody())
            onFinish()
            return
        }
        // The body is null for replies such as 204. The HTTP reason phrase is used if present,
        // otherwise the default network text.
        if (response.body() == null) {
            Log.w("empty response:", response.message())
            if(response.message()!= null){
                onFailed(response.message())
            }else{
                onFailed(NetworkException(null).message)
            }
            onFinish()
            return
        }
        // A non-null error means the body is a BaseDTO that reported failure and has a code.
        val intercept: HttpError? = intercept(response.body()!!)
        if (intercept != null) {
            // Logout is checked before token expiry. Both branches return without onFinish, and
            // the token-expired branch also skips onFailed.
            if(isLoginOut(response)){
                onFailed("请重新登录")
                SmartAppManager.loginOut(SmartApplication.getInstance(),false)
                return
            }
            if(isTokenExpire(response)){
                return
            }
            Log.w("intercept http error:", intercept.message)
            onFailed(intercept.code, intercept.message)
            onFinish()
            return
        }
        onSuccess(response.body()!!)
        onFinish()

    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // A cancelled call reports nothing, not even onFinish.
        if(call.isCanceled) return
        val exception = NetworkException(t)
        Log.w("network occurs failure:", exception)

        onFailed(exception.message)
        onFinish()
    }

    /**
     * Receives the non-null body only after it passed intercept.
     */
    abstract fun onSuccess(t: T)

    abstract fun onInterrupt(): Boolean

    abstract fun onFailed(message: String?)

    abstract fun onFailed(code: String?, message: String?)

    abstract fun onFinish()

    companion object {

        // Returns null for success, for a non-BaseDTO body, or when a failed body has no code. A
        // null message with a code becomes an empty message.
        fun <T> intercept(body: T): HttpError? {
            var result: HttpError? = null
            if (body is BaseDTO) {
                if (!body.isSuccess()) {
                    val code:String? = body.code
                    if (code != null) {
                        val msg:String? = body.message
                        result = HttpError(code, msg ?: "")
                    }
                }
            }
            return result
        }

        fun isTokenExpire(response: Response<*>):Boolean{
            // Any URL containing "base" anywhere in its text is never treated as token-expired.
            val url = response.raw().request().url().url().toString()
            //地址包含base的请求不校验token，直接返回false
            if(url.contains("base"))
                return false
            var body = response.body()
            if (body is BaseDTO) {
                return body.tokenExpired()
            }
            return false
        }

        fun isLoginOut(response: Response<*>):Boolean{
            val body = response.body()
            if (body is BaseDTO) {
                return body.loginOut()
            }
            return false
        }
    }
}
