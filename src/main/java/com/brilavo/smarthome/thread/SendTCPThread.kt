package com.brilavo.smarthome.thread

import android.util.Log
import com.brilavo.smarthome.listener.ThreadListener
import com.brilavo.smarthome.utils.StringUtils
import java.io.BufferedWriter
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Writes the pending message to the socket as a single line each time one is set through
 * sendMessage.
 */
class SendTCPThread(mSocket: Socket, mSendMsg: String?, mThreadListener: ThreadListener<*>) :
    Thread() {
    private val mSocket: Socket
    private var mSendMsg: String?
    private var mOut: PrintWriter? = null
    private val mThreadListener: ThreadListener<*>
    /**
     * Only the latest value is kept; a message replaced before the loop sends it is never sent.
     */
    fun sendMessage(value: String?) {
        mSendMsg = value
    }

    override fun run() {
        try {
            // autoFlush is true, so each println is pushed to the socket at once.
            mOut = PrintWriter(BufferedWriter(OutputStreamWriter(mSocket.getOutputStream())), true)
            // Busy-waits with no sleep between checks, and ends only through an exception.
            while (true) {
                if (!mSocket.isClosed() && mSocket.isConnected() && !mSocket.isInputShutdown() && StringUtils.isNotEmpty(
                        mSendMsg
                    )
                ) {
                    if (mOut != null) {
                        mOut!!.println(mSendMsg)
                        Log.e(TAG, mSendMsg)
                        // Clearing the message makes each value go out once.
                        mSendMsg = null
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            mThreadListener.onThreadTimeOut()
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            Log.e(TAG, "e===$e")
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e(TAG, "e===$e")
        }
    }

    companion object {
        private const val TAG = "SendTCPThread"
    }

    init {
        this.mSocket = mSocket
        this.mSendMsg = mSendMsg
        this.mThreadListener = mThreadListener
    }
}
