/*
 * Extension operators for shifting, clamping and subtracting Int and Double closed ranges.
 * Shifting and clamping return a single new range, while subtraction returns a list of zero to two
 * pieces. The collection overloads apply the subtraction to each range, and subtracting many
 * ranges folds them in one at a time.
 */
package runtime.utils

/**
 * Because 0..-1 has its start above its end, it holds no values.
 */
val EMPTY_INT_RANGE = 0..-1

operator fun ClosedRange<Double>.plus(value: Double): ClosedRange<Double> = (start + value)..(endInclusive + value)
operator fun ClosedRange<Double>.minus(value: Double): ClosedRange<Double> = (start - value)..(endInclusive - value)

operator fun ClosedRange<Int>.plus(value: Int) = (start + value)..(endInclusive + value)
operator fun ClosedRange<Int>.minus(value: Int) = (start - value)..(endInclusive - value)
/**
 * Shrinks both ends by value; for example, (2..10).collapseBy(3) gives 5..7.
 */
fun ClosedRange<Int>.collapseBy(value: Int) = (start + value)..(endInclusive - value)

/**
 * Intersects by taking the larger start and the smaller end. Disjoint inputs give an empty range
 * whose start is greater than its end; for example, (1..3).limitedBy(5..9) is 5..3.
 */
fun ClosedRange<Int>.limitedBy(constrains: ClosedRange<Int>): IntRange {
    return kotlin.math.max(start, constrains.start)..kotlin.math.min(endInclusive, constrains.endInclusive)
}

/**
 * Clamps to constrains, then shifts so that constrains.start becomes 0. For example, (4..12)
 * relativeTo (10..20) gives 10..12 and then 0..2.
 */
infix fun ClosedRange<Int>.relativeTo(constrains: ClosedRange<Int>): IntRange {
    return limitedBy(constrains) - constrains.start
}

operator fun ClosedRange<Int>.minus(ranges: Collection<ClosedRange<Int>>): List<ClosedRange<Int>> {
    var source = listOf(this)
    for (subtract in ranges) {
        // Each subtraction may split a piece in two, so the list is rebuilt for every subtracted
        // range.
        source = source - subtract
    }
    return source
}

operator fun ClosedRange<Int>.minus(range: ClosedRange<Int>): List<ClosedRange<Int>> {
    val result = mutableListOf<ClosedRange<Int>>()
    if (range.contains(start) && range.contains(endInclusive))
        return result

    // When the ranges overlap, at most a left and a right remainder survive. Otherwise the
    // original is returned unchanged.
    if (range.start <= endInclusive && start <= range.endInclusive) {
        // For example, (1..10) - (4..6): 4 lies in 2..10, which gives 1..3; 6 lies in 1 until 10,
        // which gives 7..10.
        if ((start + 1..endInclusive).contains(range.start))
            result.add(start..runtime.Math.min(range.start - 1, endInclusive))
        if ((start until endInclusive).contains(range.endInclusive))
            result.add(runtime.Math.max(range.endInclusive + 1, start)..endInclusive)
    } else {
        result.add(this)
    }
    return result
}

/**
 * Unlike the Int version, the shared boundaries are kept in the pieces. For example,
 * (0.0..10.0).subtract(2.0..5.0) gives 0.0..2.0 and 5.0..10.0.
 */
fun ClosedRange<Double>.subtract(range: ClosedRange<Double>): List<ClosedRange<Double>> {
    val result = mutableListOf<ClosedRange<Double>>()
    if (range.contains(start) && range.contains(endInclusive))
        return result

    if (range.start > endInclusive || start > range.endInclusive) {
        result.add(this)
    } else {
        if (start != range.start && (start..endInclusive).contains(range.start)) result.add(start..range.start)
        if (endInclusive != range.endInclusive && (start..endInclusive).contains(range.endInclusive)) result.add(range.endInclusive..endInclusive)
    }
    return result
}

inline fun ClosedRange<Int>.forEach(handler: (Int) -> Unit) {
    for (i in start..endInclusive) {
        handler(i);
    }
}


operator fun Collection<ClosedRange<Int>>.minus(range: ClosedRange<Int>): List<ClosedRange<Int>> {
    val result = mutableListOf<ClosedRange<Int>>()
    forEach {
        result.addAll(it - range)
    }
    return result
}

operator fun Collection<ClosedRange<Int>>.minus(ranges: Collection<ClosedRange<Int>>): List<ClosedRange<Int>> {
    val result = mutableListOf<ClosedRange<Int>>()
    forEach {
        result.addAll(it - ranges)
    }
    return result
}

/**
 * True when range lies wholly inside this, endpoints included.
 */
infix fun ClosedRange<Double>.contains(range: ClosedRange<Double>): Boolean =
    start <= range.start && endInclusive >= range.endInclusive

/**
 * Ranges that only touch at an endpoint count as intersecting.
 */
infix fun ClosedRange<Double>.intersects(range: ClosedRange<Double>): Boolean =
    !(start > range.endInclusive || endInclusive < range.start)
