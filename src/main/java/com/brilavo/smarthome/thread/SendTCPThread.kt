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
import java.util.concurrent.LinkedBlockingQueue

/**
 * Writes each message set through sendMessage to the socket as a single line, in the order
 * they were set.
 */
class SendTCPThread(mSocket: Socket, mSendMsg: String?, mThreadListener: ThreadListener<*>) :
    Thread() {
    private val mSocket: Socket
    private val mSendQueue = LinkedBlockingQueue<String>()
    private var mOut: PrintWriter? = null
    private val mThreadListener: ThreadListener<*>
    /**
     * Messages are queued, so several set in a row all go out, in order.
     */
    fun sendMessage(value: String?) {
        if (StringUtils.isNotEmpty(value)) mSendQueue.put(value!!)
    }

    override fun run() {
        try {
            // autoFlush is true, so each println is pushed to the socket at once.
            mOut = PrintWriter(BufferedWriter(OutputStreamWriter(mSocket.getOutputStream())), true)
            // Waits for the next queued message, and ends only through an exception.
            while (true) {
                val message = mSendQueue.take()
                if (!mSocket.isClosed() && mSocket.isConnected() && !mSocket.isInputShutdown()) {
                    if (mOut != null) {
                        mOut!!.println(message)
                        if (mOut!!.checkError()) throw IOException("write failed")
                        Log.e(TAG, message)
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
            mThreadListener.onThreadError()
        } catch (e: InterruptedException) {
            Log.e(TAG, "e===$e")
        }
    }

    companion object {
        private const val TAG = "SendTCPThread"
    }

    init {
        this.mSocket = mSocket
        sendMessage(mSendMsg)
        this.mThreadListener = mThreadListener
    }
}
