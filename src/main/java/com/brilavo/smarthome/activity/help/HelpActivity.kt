/*
 * Shows a web page in a WebView, taking its title string resource id and URL from the launching
 * intent. onCreate sets up the title bar, then the WebView settings, then loads the URL. The
 * toolbar back button and the hardware back key both step back through web history and only close
 * the activity once there is no page to return to. onDestroy detaches and destroys the WebView.
 */
package com.brilavo.smarthome.activity.help

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseActivity
import com.brilavo.smarthome.base.BasePresenter
import com.brilavo.smarthome.base.IView
import com.brilavo.smarthome.utils.NetUtils
import com.brilavo.smarthome.view.getLastClickTime
import com.brilavo.smarthome.view.setLastClickTime
import kotlinx.android.synthetic.main.activity_help.*

class HelpActivity : BaseActivity<BasePresenter<IView>>() {
    // String resource id read from the "titleId" extra, or 0 when the extra is missing.
    private var mTitleId: Int = 0
    lateinit var webSettings: WebSettings
    private var url: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_help
    }

    override fun createPresenter(): BasePresenter<IView>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTitleId = intent.getIntExtra("titleId", 0)
        url = intent.getStringExtra("url")
        // The settings are applied in initWebSettings before initWebView calls loadUrl, so the
        // cache mode and JavaScript setting already hold for the first load.
        initView()
        initWebSettings()
        initWebView()

    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_common_title).setText(mTitleId)
        findViewById<RelativeLayout>(R.id.img_common_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Clicks less than 800 ms after the last click recorded on this view are ignored,
                // e.g. clicks at 1000 and 1500 ms differ by 500, so the second one does nothing.
                if (currentTimeMillis - it!!.getLastClickTime() > 800) {
                    it.setLastClickTime(currentTimeMillis)
                    // While the page history allows going back, each click returns one page; only
                    // at the first page does the click finish the activity.
                    if (webview != null && webview?.canGoBack()!!) {
                        webview?.goBack()
                    } else {
                        finish()
                    }
                }
            }

        })
    }

    private fun initWebSettings() {
        webSettings = webview.getSettings()
        webSettings.setTextZoom(100)
        // When online, normal cache rules apply; when offline, cached copies are used even if
        // expired, and the network is tried only when no copy exists.
        if (NetUtils.isConnected(this)) {//判断网络连接
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
        }
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        //设置应用缓存
        webSettings.setAppCacheEnabled(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setAllowFileAccessFromFileURLs(false)
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        //设置是否支持变焦
        webSettings.setSupportZoom(true)
        // Together with overview mode, this lays pages out at their own viewport width and zooms
        // them out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setBuiltInZoomControls(false)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setDisplayZoomControls(true)
    }

    private fun initWebView() {
        webview.loadUrl(url)
        val webViewClient = WebViewClient()
        webview.setWebViewClient(webViewClient)
        val webChromeClient = WebChromeClient()
        webview.setWebChromeClient(webChromeClient)
        webview.setWebViewClient(webViewClient)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key while history remains; otherwise the default
        // handling runs, which finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview != null && webview?.canGoBack()!!) {
            webview?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (webview != null) {
            clearWebView()
        }
    }

    private fun clearWebView() {
        if (webview != null) {
            // The WebView is removed from its parent first, because destroy is meant to be called
            // only after it has left the view hierarchy.
            val parent = webview?.getParent()
            if (parent != null) {
                (parent as ViewGroup).removeView(webview)
            }
            webview?.stopLoading()
            val webSettings = webview?.getSettings()
            webSettings?.setJavaScriptEnabled(false)
            webview?.clearHistory()
            webview?.clearView()
            webview?.removeAllViews()
            webview?.destroy()
        }
    }
}
