/*
 * Pairs a committer name and email with an optional member profile ref, and converts to and from
 * the "Name <email>" text form; parsed values never carry a profile.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class GitCommitterProfile(val author: String, val email: String, val profile: Ref<TD_MemberProfile>?) {
    fun toQueryString(): String {
        if (email.isNotEmpty())
            return "$author <$email>"
        return author
    }

    /**
     * Email is the preferred key; an empty email falls back to the author name.
     */
    fun identifier(): String {
        if (email.isNotEmpty())
            return email
        return author
    }

    companion object {
        // Parses "Name <email>"; without a valid bracket pair the whole value becomes the author
        fun parseUnresolved(value: String): GitCommitterProfile {
            val start = value.indexOf('<', 0)
            val end = value.indexOf('>', 0)
            // Reversed brackets, as in ">x<", also keep the whole text as the author.
            if (start < 0 || end < 0 || start >= end) {
                return GitCommitterProfile(value, "", null)
            }
            return GitCommitterProfile(value.substring(0, start).trim(), value.substring(start + 1, end).trim(), null)
        }
    }
}
