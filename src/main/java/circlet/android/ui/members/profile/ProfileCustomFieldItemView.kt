/*
 * One custom profile field row, held as a settable caption and value pair.
 */
package circlet.android.ui.members.profile

interface ProfileCustomFieldItemView {
    var caption: CharSequence

    var value: CharSequence
}
