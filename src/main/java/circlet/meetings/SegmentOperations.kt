/*
 * Finds the parts shared by several segment lists and tests whether two spans overlap.
 */
package circlet.meetings

import runtime.Math

// Intersects the sorted segment lists one after another, walking both lists in order.
fun findSegmentsIntersection(segments: List<List<Segment>>) : List<Segment> {
    if (segments.isEmpty()) {
        return emptyList()
    }

    // The first list seeds the result and each later list narrows it, so a single list comes back
    // unchanged.
    var intersections = segments.first()

    for (segment in segments.drop(1)) {
        var current = 0
        val newIntersections = mutableListOf<Segment>()

        for (interval in segment) {
            // Skips an interval that ends before the current result segment starts, and every
            // interval once all result segments have been consumed.
            if (current >= intersections.size || interval.right < intersections[current].left) {
                continue
            }

            while (current < intersections.size && interval.left > intersections[current].right) {
                current++
            }

            // Touching endpoints count here, so [1,3] and [3,5] yield [3,3].
            while (current < intersections.size && interval.hasIntersection(intersections[current], true)) {
                newIntersections.add(Segment(Math.max(interval.left, intersections[current].left), Math.min(interval.right, intersections[current].right)))

                // Breaking without advancing lets the next interval reuse a result segment that
                // extends past this one.
                if (intersections[current].right >= interval.right) {
                    break
                }
                current++
            }
        }

        intersections = newIntersections
    }

    return intersections
}

fun hasIntersection(a1: Int, a2: Int, b1: Int, b2: Int, inclusiveBoundaries : Boolean) : Boolean {
    // Each span must reach the other's start, and in exclusive mode an end equal to the other's
    // start is rejected.
    return a2 >= b1 && (inclusiveBoundaries || a2 != b1) && b2 >= a1 && (inclusiveBoundaries || b2 != a1)
}
