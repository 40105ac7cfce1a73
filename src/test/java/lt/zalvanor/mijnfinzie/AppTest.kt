/*
 * Runs MainActivity under Robolectric against the OneSignal stub, checking a launcher start and
 * notification taps by the URL each WebView last loaded.
 */
package lt.zalvanor.mijnfinzie

import android.content.Intent
import android.webkit.WebView
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

// The README's start command: the app as Android starts it.
@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()
    private val portal = BuildConfig.INITIAL_URL
    private var id = ""

    /**
     * The stub answers at once, so this needs its Builder.init to have assigned an id before the
     * class is constructed; a null id throws here.
     */
    init { OneSignal.idsAvailable { userId, _ -> id = userId!! } }

    private fun open(intent: Intent): WebView {
        // setup() drives the activity through onCreate, whose content view is the WebView.
        val webView = shadowOf(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()).contentView as WebView
        println("opened ${shadowOf(webView).lastLoadedUrl}")
        return webView
    }

    /**
     * Passes the JSON to the handler registered through the stub's Builder, takes the activity
     * that handler started, and opens it.
     */
    private fun tap(data: String?): String {
        OneSignal.openNotification(data?.let { JSONObject(it) })
        val intent = shadowOf(app).nextStartedActivity
        // The handler must start the activity in a fresh task, with both flags set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
        return shadowOf(open(intent)).lastLoadedUrl
    }

    @Test
    fun launcherOpensPortalWithUserId() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        assertEquals(MainActivity::class.java.name, app.packageManager.queryIntentActivities(launcher, 0)[0].activityInfo.name)
        val webView = open(launcher)
        val shadow = shadowOf(webView)
        assertEquals("$portal?oneSignalUserId=$id", shadow.lastLoadedUrl)
        assertTrue(with(webView.settings) { javaScriptEnabled && userAgentString.endsWith(BuildConfig.UA_HEADER_SUFFIX) })
        // The portal's own pages count as matches, so "$portal/x" is reloaded as
        // "$portal/x?oneSignalUserId=<id>".
        assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(webView, "$portal/x"))
        assertEquals("$portal/x?oneSignalUserId=$id", shadow.lastLoadedUrl)
        // A foreign URL returns false and is left for the WebView to load itself.
        assertFalse(shadow.webViewClient.shouldOverrideUrlLoading(webView, "https://elsewhere.example/"))
    }

    @Test
    fun tappedNotificationOpensItsUrl() {
        assertEquals("$portal/berichten?oneSignalUserId=$id#top", tap("""{"url": "$portal/berichten#top"}"""))
        // An object without "url" and a null payload both fall back to the portal.
        assertEquals("$portal?oneSignalUserId=$id", tap("{}"))
        assertEquals("$portal?oneSignalUserId=$id", tap(null))
    }
}
