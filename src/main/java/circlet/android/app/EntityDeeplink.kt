/*
 * Holds an entity's type and id as plain strings, with no checks on either.
 */
package circlet.android.app

class EntityDeeplink(
    val type: String,
    val id: String
)
