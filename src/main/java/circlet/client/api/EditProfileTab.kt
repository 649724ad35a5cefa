/*
 * Two-value enumeration of profile editing tabs: Contacts and Languages.
 */
package circlet.client.api

enum class EditProfileTab {
    Contacts,
    Languages,
}
