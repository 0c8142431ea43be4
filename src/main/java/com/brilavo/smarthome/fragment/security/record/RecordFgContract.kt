/*
 * Defines how the record screen and its presenter talk: the presenter looks up a household's
 * messages and hands back a list, which may be null.
 */
package com.brilavo.smarthome.fragment.security.record

import com.brilavo.smarthome.base.IPresenter
import com.brilavo.smarthome.base.IView
import com.brilavo.smarthome.entity.MessageBean

interface RecordFgContract {
    interface View : IView {
        fun queryMessageResult(beanList: List<MessageBean>?)
    }

    interface Presenter<V : View> : IPresenter<V> {
        /*
      根据家id查询消息数据
       */
        fun queryAllMessage(masterId: String?)

    }
}
