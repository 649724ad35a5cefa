/*
 * Pairs a VersionedText with a fire flag that defaults to true.
 */
package circlet.collab.runtime

import circlet.draft.VersionedText

data class ExternalAwareVersionedText(val versionedText: VersionedText, val fire: Boolean = true)
