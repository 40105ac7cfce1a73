/*
 * Checks that getUrlWithParameter keeps one oneSignalUserId, set to the new value, at the end of
 * the query and ahead of any fragment, so "p?oneSignalUserId=7&b=1" becomes
 * "p?b=1&oneSignalUserId=42".
 */
package lt.zalvanor.mijnfinzie

import org.junit.Assert.assertEquals
import org.junit.Test

class UtilsTest {
    @Test
    fun parameterIsPlacedOnceBeforeFragment() {
        mapOf(
            "p?oneSignalUserId=7#t" to "p?oneSignalUserId=42#t",
            "p?b=1&oneSignalUserId=7#t" to "p?b=1&oneSignalUserId=42#t",
            "p?oneSignalUserId=42" to "p?oneSignalUserId=42",
            "p?oneSignalUserId=7&b=1" to "p?b=1&oneSignalUserId=42",
        ).forEach { (url, expected) -> assertEquals(expected, getUrlWithParameter(url, "42")) }
    }
}
