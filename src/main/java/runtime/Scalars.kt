/*
 * Small helpers for nullable values and booleans: ifTrue and ifNotNull run a block or yield null,
 * orFalse and orTrue default nulls, and or/and evaluate their block lazily.
 */
package runtime

inline fun <T: Any> ifTrue(condition: Boolean, exec: () -> T): T? = if(condition) exec() else null

inline fun <T: Any> ifNotNull(value: Any?, body: () -> T) = if (value != null) body() else null

fun Boolean?.orFalse(): Boolean = if(this != null) this else false
fun Boolean?.orTrue(): Boolean = if(this != null) this else true

inline infix fun Boolean.or(block: ()->Boolean) = this || block()
inline infix fun Boolean.and(block: ()->Boolean) = this && block()


fun Int?.zeroToNull(): Int? {
    return if(this != null && this == 0) null else this
}
