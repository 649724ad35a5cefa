/*
 * Holds a git author identity and its display form.
 */
package circlet.client.api

public data class GitAuthorInfo(val name: String, val email: String) {
    public fun isEmpty(): Boolean {
        return name.isEmpty() && email.isEmpty()
    }

    /**
     * Empty name gives the email alone, empty email gives the name, otherwise name <email>.
     */
    public fun presentation(): String = if (name.isEmpty()) {
        email
    } else if (email.isEmpty()) {
        name
    } else {
        name + " <" + email + ">"
    }
}
