/*
 * Fetches all messages for a household id over HTTP and reports back through the attached view:
 * the message list on success, the error hint on failure.
 */
package com.brilavo.smarthome.fragment.security.record

import androidx.fragment.app.Fragment
import com.brilavo.smarthome.base.BaseFgPresenter
import com.brilavo.smarthome.net.dto.MessageDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService

class RecordFgPresenter<V : RecordFgContract.View>(fragment: Fragment) : BaseFgPresenter<V>(
    fragment
),RecordFgContract.Presenter<V>{
    override fun queryAllMessage(masterId: String?) {
        val service: HttpService = API.of(HttpService::class.java)
        // The request runs asynchronously. masterId must be non-null, because the !! throws before
        // any call is made. Results are dropped when no view is attached, since mView is read with
        // ?.
        service.queryAllMessage(masterId!!).enqueue(object :SimpleCallback<MessageDTO>(){
            override fun onSuccess(data: MessageDTO) {
                mView?.queryMessageResult(data?.messageAllBean?.list)
            }
            override fun onFailed(code: String?, errorHint: String?) {
                mView?.showFailure(errorHint)
            }
        })
    }
}
