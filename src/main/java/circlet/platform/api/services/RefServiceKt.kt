/*
 * Turns an etag string into a Long; text that does not parse, like "abc", gives 0L.
 */
@file:JvmName("RefServiceKt")

package circlet.platform.api.services

fun String.toLongEtag(): Long {
    return toLongOrNull() ?: 0L
}
