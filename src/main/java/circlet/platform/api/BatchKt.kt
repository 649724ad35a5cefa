/*
 * Batch helpers: an empty batch with a blank cursor and zero total, plus mappings that keep next
 * and totalCount while transforming only data.
 */
@file:JvmName("BatchKt")

package circlet.platform.api

fun <T : Any> emptyBatch() = Batch("", 0, emptyList<T>())

inline fun <T : Any, R : Any> Batch<T>.map(crossinline body: (T) -> R): Batch<R> {
    return Batch(next, totalCount, data.map { body(it) })
}

/**
 * Items are transformed one after another in list order, because each suspending body call runs
 * inside a sequential map.
 */
suspend inline fun <T : Any, R : Any> Batch<T>.asyncMap(crossinline body: suspend (T) -> R): Batch<R> {
    return Batch(next, totalCount, data.map { body(it) })
}
