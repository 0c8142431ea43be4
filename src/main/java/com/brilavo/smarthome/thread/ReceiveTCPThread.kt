/*
 * Reads text from a connected socket on its own thread, one line at a time, and hands each line
 * without its terminator to the listener's onThreadResult. The caller owns the socket: this thread
 * reads from it but never closes it. After any exit the thread cannot be started again.
 */
package com.brilavo.smarthome.thread

import android.util.Log
import com.brilavo.smarthome.listener.ThreadListener
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ReceiveTCPThread(mSocket: Socket, mThreadListener: ThreadListener<*>?) : Thread() {
    private val mSocket: Socket
    private val mThreadListener: ThreadListener<*>?
    private var mIn: BufferedReader? = null
    override fun run() {
        try {
            mIn = BufferedReader(
                InputStreamReader(
                    mSocket.getInputStream()
                )
            )
            // The loop ends when the peer closes the connection, the socket is closed or shut
            // down, or an exception is thrown.
            while (true) {
                if (!mSocket.isClosed() && mSocket.isConnected() && !mSocket.isInputShutdown()) {
                    if (mIn != null) {
                        // readLine blocks until a whole line arrives. It returns null when the
                        // peer has closed its side, and that ends the loop.
                        val line: String? = mIn!!.readLine()
                        if (line != null) {
                            Log.e(TAG, "recv line: $line")
                            if (mThreadListener != null) {
                                mThreadListener.onThreadResult(line)
                            }
                        } else {
                            break
                        }
                    }
                } else {
                    break
                }
            }
        } catch (e: SocketTimeoutException) {
            // A timeout and other I/O errors, such as a reset connection, are reported to the
            // listener.
            if (mThreadListener != null) {
                mThreadListener.onThreadTimeOut()
            }
            Log.e(TAG, "e===$e")
        } catch (e: UnknownHostException) {
            // This case is only logged. The listener is not told.
            e.printStackTrace()
            Log.e(TAG, "e===$e")
        } catch (e: IOException) {
            // IOException is the parent of both exceptions above, so this clause must stay last or
            // their handlers would never run.
            e.printStackTrace()
            Log.e(TAG, "e===$e")
            mThreadListener?.onThreadError()
        }
    }

    companion object {
        private const val TAG = "ReceiveTCPThread"
    }

    /**
     * The private vals have no initializers, so each constructor argument must be assigned here
     * exactly once.
     */
    init {
        this.mSocket = mSocket
        this.mThreadListener = mThreadListener
    }
}
