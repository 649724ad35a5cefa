/*
 * Exception carrying unresolved refs; the vararg constructor wraps its arguments in a list.
 */
package circlet.platform.api

class UnresolvedReferenceException(val refs : Collection<Ref<*>>) : Exception(exceptionMessage(refs)) {
    constructor(vararg refs : Ref<*>) : this(listOf(*refs))
}
