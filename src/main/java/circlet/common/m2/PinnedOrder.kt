package circlet.common.m2

fun <T, ID: Comparable<ID>> sortPinnedContacts(
    contacts: Collection<T>,
    getContactId: (T) -> ID,
    getParentContactId: (T) -> ID?
): Pair<List<T>, Boolean> {
    // Save contacts to dictionary with ID as a key: we'll need quick access
    val processed = contacts.associateByTo(LinkedHashMap<ID, T>(), getContactId)
    val result = mutableListOf<T>()

    fun attachChildren(parentId: ID?) {
        var parentIndexed = parentId
        do {
            // Follows one chain, taking the smallest-ID contact whose parent is the previous link.
            val children = processed.entries.filter { getParentContactId(it.value) == parentIndexed }
            val firstChild = children.minByOrNull { it.key }
            if (firstChild != null) {
                // Add next child to result, remove it from processed list
                // and set it as indexed
                result.add(firstChild.value)
                processed.remove(firstChild.key)
                parentIndexed = firstChild.key
            } else {
                // There is no next child
                parentIndexed = null
            }
        } while (parentIndexed != null)
    }

    var topLevelChildrenSearchIterations = 0
    while (processed.isNotEmpty()) {
        ++topLevelChildrenSearchIterations
        with(processed.values) {
            val parentIds = map { getParentContactId(it) }
            // Some contact always has the chosen parent, so each pass removes at least one and the
            // loop ends.
            val topLevelChildrenIndexId = if (parentIds.any { it == null })
                // There are contacts without any parents, start from them
                null
            else
                // Seek for contact with minimum parent ID
                parentIds.filterNotNull().minOrNull()
            attachChildren(topLevelChildrenIndexId)
        }
    }

    // Invalid order is order when more than one iteration is needed
    // The only exception: bottom-up order
    val isInvalid = if (topLevelChildrenSearchIterations > 1)
        true
    else {
        // One pass is still invalid if the chain's head names a parent.
        result.firstOrNull()?.let { getParentContactId(it) } != null
    }

    return result to isInvalid
}
