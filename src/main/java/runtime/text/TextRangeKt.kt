/*
 * Helpers that build, convert, compare, clip and subtract half-open text ranges; IntRange
 * conversion moves the end by one.
 */
package runtime.text

import runtime.Math

fun TextRange.shift(delta: Int) = TextRange(start + delta, length)
fun rangeOf(start: Int, length: Int): TextRange {
    require(start >= 0)
    require(length >= 0)
    return TextRange(start, length)
}
fun rangeOf(r: IntRange) = TextRange(r.start, r.endInclusive - r.start + 1)

public val TextRange.end: Int get() = start + length

public fun IntRange.toTextRange(): TextRange = rangeOf(this)
public fun TextRange.toRange(): IntRange = IntRange(start, start + length - 1)

/**
 * Ranges that only touch do not intersect: for (0,5) and (5,3), 5 < 5 is false.
 */
public fun TextRange.intersectsStrict(other: TextRange): Boolean = Math.max(start, other.start) < Math.min(end, other.end)

/**
 * For disjoint ranges this gives a negative length, which isEmpty reports as empty.
 */
public fun TextRange.coerce(limits: TextRange): TextRange {
    val start = Math.max(this.start, limits.start)
    val end = Math.min(this.end, limits.end)
    return TextRange(start, end - start)
}

public operator fun TextRange.contains(other: TextRange): Boolean = this.start <= other.start && this.end >= other.end
public operator fun TextRange.contains(offset: Int): Boolean = offset in this.start until this.end

public fun TextRange.isEmpty(): Boolean = length <= 0
public fun TextRange.isNotEmpty(): Boolean = length > 0

/**
 * Returns the uncovered gaps in order; e.g. (0,10) minus (2,3) and (4,2) gives (0,2) and (6,4),
 * since the offset moves to 5, then 6, and 5..4 adds nothing.
 */
public fun TextRange.subtractAll(ranges: Collection<TextRange>): List<TextRange> {
    var out = arrayListOf<TextRange>()

    fun add(min: Int, max: Int) {
        if (min < max) out.add(TextRange(min, max - min))
    }

    var offset = start

    for (range in ranges.sortedBy { it.start }) {
        add(offset, Math.min(range.start, end))
        offset = Math.max(range.end, offset)
    }

    add(offset, end)

    return out
}
