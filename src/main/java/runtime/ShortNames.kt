package runtime

import libraries.io.random.Random

object ShortNames {
    /**
     * Letters and digits, optionally split by single '_' or '-'. A name cannot start or end with a
     * separator or have two in a row.
     */
    private val shortNameRegexp = Regex("^[a-zA-Z0-9]+(?:[_\\-]?[a-zA-Z0-9])*$")

    private var minSize = 3
    private var maxSize = 64

    fun normalize(username: String): String {
        return username.trim()
    }

    fun checkShortName(username: String): Boolean {
        // Length must be 3 to 64 inclusive.
        return if (username.length < minSize || username.length > maxSize) false
        else shortNameRegexp.matchEntire(username) != null
    }

    fun checkAndNormalize(username: String): String? {
        val name = normalize(username)
        if (checkShortName(name)) return name
        else return null
    }

    fun suggestShortName(username: String): String {
        if (checkShortName(username)) return username

        // keep only characters that are valid on their own
        val name = username.filter { shortNameRegexp.matchEntire(it.toString()) != null }

        // A lone '_' or '-' fails the regex, so only letters and digits survive. Short results get
        // "_" plus 6 random characters, or only the 6 random characters when nothing survives.
        if (name.length < minSize) return if (name.isEmpty()) Random.nextString(6) else name + "_" + Random.nextString(6)
        return name.take(maxSize)
    }
}
