/*
 * Shared string keys, such as the intent extra that carries a notification's url.
 */
package lt.zalvanor.mijnfinzie

object Constants
{
    const val ONESIGNAL_URL_KEY = "ONESIGNAL_URL_KEY"
    const val ONESIGNAL_USER_ID_KEY = "ONESIGNAL_USER_ID_KEY"
}
