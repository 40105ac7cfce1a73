/*
 * Shows one full-screen WebView with JavaScript on and the build's suffix added to its user agent.
 * It opens the notification's URL extra, or else INITIAL_URL, with the OneSignal user id added.
 * The id is also saved in the activity's private preferences so that later links containing
 * URL_PART_TO_OVERRIDE reload with it.
 */
package lt.zalvanor.mijnfinzie

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.onesignal.OneSignal

class MainActivity: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val preferences = getPreferences(MODE_PRIVATE)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.userAgentString += BuildConfig.UA_HEADER_SUFFIX
        // Portal links get the kept user id.
        webView.webViewClient = object: WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (!url.contains(BuildConfig.URL_PART_TO_OVERRIDE)) {
                    return false
                }
                view.loadUrl(getUrlWithParameter(url, preferences.getString(Constants.ONESIGNAL_USER_ID_KEY, null)))
                return true
            }
        }
        setContentView(webView)

        val url = intent.getStringExtra(Constants.ONESIGNAL_URL_KEY)
        // An absent extra and an empty extra both fall back to the start page.
        val page = if (url.isNullOrEmpty()) BuildConfig.INITIAL_URL else url
        // Nothing loads until this callback runs, so the first page carries the reported id.
        OneSignal.idsAvailable { userId, _ ->
            preferences.edit().putString(Constants.ONESIGNAL_USER_ID_KEY, userId).apply()
            webView.loadUrl(getUrlWithParameter(page, userId))
        }
    }
}
