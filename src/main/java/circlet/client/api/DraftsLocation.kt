/*
 * Builds route locations under the drafts path: a lazily created location for a new draft that
 * appends NEW, and one location per draft id for editing it.
 */
package circlet.client.api

import runtime.routing.Location

class DraftsLocation(location: String, testId: String? = null) : Location(location, testId = testId) {

    companion object {

        const val NEW = "new"
    }

    val new: Location by lazy {
        Location(append(NEW), testId = "NewDraft")
    }

    fun edit(id: String): DraftLocation {
        return DraftLocation(append(id), "articleTitle.$id")
    }
}
