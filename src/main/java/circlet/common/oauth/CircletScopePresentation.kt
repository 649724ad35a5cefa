/*
 * Builds readable descriptions of what a scope token grants. getPresentationFor picks its wording
 * by two things: whether the kind is global (null code) and whether the rights are all, specific
 * or none. printValues renders a specific rights set, and entitiesPresentation names the entity
 * type the rights apply to.
 */
package circlet.common.oauth

import circlet.common.permissions.CircletScopeTokenCode
import circlet.platform.api.oauth.OpenSet
import runtime.stringUtils.pluralize

fun <TRight> CircletScopeTokenKind.getPresentationFor(
    rights: OpenSet<TRight>,
    collapseMultipleValues: Boolean = false,
    rightPresentation: (TRight) -> String
): String {
    // A null code marks the global kind, so the wording speaks of global permissions instead of an
    // entity type.
    return if (this.code == null) {
        when (rights) {
            is OpenSet.All -> "Do all operations that require global permissions"
            is OpenSet.Specific -> rights.values.printValues("global right", collapseMultipleValues, rightPresentation)
            is OpenSet.None -> "Do nothing"
        }
    } else {
        when (rights) {
            is OpenSet.All -> "Do all operations in ${this.code.entitiesPresentation()}"
            is OpenSet.Specific -> "${rights.values.printValues("right", collapseMultipleValues, rightPresentation)} in ${this.code.entitiesPresentation()}"
            is OpenSet.None -> "Do nothing in ${this.code.entitiesPresentation()}"
        }
    }
}

private fun <T> Set<T>.printValues(
    kind: String,
    collapseMultipleValues: Boolean,
    presentation: (T) -> String
): String {
    return when {
        this.size == 1 -> presentation(this.first())
        // Only sets other than size one reach here, so three values of kind "right" give "3
        // rights", and an empty set gives "0 rights".
        collapseMultipleValues -> "${this.size} ${kind}s"
        else -> this.joinToString(transform = presentation)
    }
}

private fun CircletScopeTokenCode.entitiesPresentation() = "accessible ${this.value.toLowerCase().pluralize(2)}"
