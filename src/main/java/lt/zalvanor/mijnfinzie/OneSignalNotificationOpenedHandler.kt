/*
 * Turns a tapped OneSignal notification into a fresh launch of MainActivity, passing any url from
 * the push's additional data as an intent extra.
 */
package lt.zalvanor.mijnfinzie

import android.app.Application
import android.content.Intent
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal
import org.json.JSONObject

class OneSignalNotificationOpenedHandler(private val application: Application): OneSignal.NotificationOpenedHandler  {

    override fun notificationOpened(result: OSNotificationOpenResult) {
        val data: JSONObject? = result.notification.payload.additionalData
        // Stays empty when the payload has no additional data, but becomes null when data exists
        // without a url key.
        var url: String? = ""
        data?.let {
            url = it.optString("url", null)
            if (url != null) {
                println("url from notification=${url}")
            }
        }

        val intent = Intent(application, MainActivity::class.java)
        // NEW_TASK is required to start an activity from the Application context, and CLEAR_TASK
        // drops any existing task so MainActivity becomes its root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(Constants.ONESIGNAL_URL_KEY, url)
        application.startActivity(intent)
    }
}
