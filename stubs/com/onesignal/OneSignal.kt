// Stand-in for the OneSignal push SDK, which no registry here serves: it reaches no push service.
package com.onesignal

import android.content.Context
import org.json.JSONObject
import java.util.UUID

class OSNotificationPayload(val additionalData: JSONObject?)
class OSNotification(val payload: OSNotificationPayload)
class OSNotificationOpenResult(val notification: OSNotification)

object OneSignal {
    enum class OSInFocusDisplayOption { Notification }
    fun interface NotificationOpenedHandler { fun notificationOpened(result: OSNotificationOpenResult) }
    fun interface IdsAvailableHandler { fun idsAvailable(userId: String?, registrationId: String?) }

    class Builder {
        var openedHandler: NotificationOpenedHandler? = null
        fun inFocusDisplaying(option: OSInFocusDisplayOption) = this // nothing is shown here
        fun unsubscribeWhenNotificationsAreDisabled(set: Boolean) = this
        fun setNotificationOpenedHandler(handler: NotificationOpenedHandler) = apply { openedHandler = handler }
        fun init() { settings = this; userId = userId ?: UUID.randomUUID().toString() }
    }

    var settings: Builder? = null
    private var userId: String? = null

    fun startInit(context: Context) = Builder()
    /**
     * Answers at once with a random UUID made in init and a null registration id, where the real
     * SDK reports ids issued by the OneSignal service.
     */
    fun idsAvailable(handler: IdsAvailableHandler) = handler.idsAvailable(userId, null)
    // What the SDK does on a tap.
    fun openNotification(additionalData: JSONObject?) =
        settings?.openedHandler?.notificationOpened(OSNotificationOpenResult(OSNotification(OSNotificationPayload(additionalData))))
}
