/*
 * Starts OneSignal when the process launches, so pushes arriving in the foreground still show as
 * notifications and taps go to the opened handler.
 */
package lt.zalvanor.mijnfinzie

import android.app.Application
import com.onesignal.OneSignal

class App: Application() {
    override fun onCreate() {
        super.onCreate()

        // The builder settings only take effect once init() ends the chain.
        OneSignal.startInit(this)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .setNotificationOpenedHandler(OneSignalNotificationOpenedHandler(this))
            .unsubscribeWhenNotificationsAreDisabled(true)
            .init()
    }
}
