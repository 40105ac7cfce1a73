/*
 * Builds a url with one oneSignalUserId query parameter. Any existing one is stripped, unless the
 * given id already appears, and the new one is added with ? or & as needed.
 */
package lt.zalvanor.mijnfinzie

// Appends the oneSignalUserId query parameter, placing it before any '#' fragment.
fun getUrlWithParameter(originalUrl: String, additionalParameter: String?): String {
    var urlWithoutParameter = originalUrl

    if (originalUrl.contains("oneSignalUserId")) {
        // The url is left as is whenever the id text appears anywhere in it.
        if (!additionalParameter.isNullOrEmpty() && originalUrl.contains(additionalParameter)) {
            return originalUrl
        }
        urlWithoutParameter = if (originalUrl.contains("&")  && originalUrl.contains("&oneSignalUserId=")) {
            originalUrl.replace(Regex("&oneSignalUserId=[^&#]*"), "")
        } else if (originalUrl.contains("&")  && originalUrl.contains("?oneSignalUserId=")) {
            // For example, a.com?oneSignalUserId=1&x=2 becomes a.com&x=2, and then the first &
            // becomes ? to give a.com?x=2.
            originalUrl.replace(Regex("\\?oneSignalUserId=[^&#]*"), "").replaceFirst("&", "?")
        } else {
            originalUrl.replace(Regex("\\?oneSignalUserId=[^&#]*"), "")
        }
    }

    // For example, a.com#top with id 7 gives a.com?oneSignalUserId=7#top, which keeps the fragment
    // last.
    if (urlWithoutParameter.contains("#")) {
        val urlHashSplitted = urlWithoutParameter.split("#")
        val urlAsFirstPart = urlHashSplitted[0]
        val fragment = urlHashSplitted[1]
        return if (urlAsFirstPart.contains("?")) {
            "$urlAsFirstPart&oneSignalUserId=$additionalParameter#$fragment"
        } else {
            "$urlAsFirstPart?oneSignalUserId=$additionalParameter#$fragment"
        }
    } else if (urlWithoutParameter.contains("?")) {
        return "$urlWithoutParameter&oneSignalUserId=$additionalParameter"
    }
    return "$urlWithoutParameter?oneSignalUserId=$additionalParameter"
}
