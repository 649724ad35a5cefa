/*
 * A span between two integer bounds, ordered first by its left bound and then by its right bound.
 */
package circlet.meetings

data class Segment(val left: Int, val right: Int) : Comparable<Segment>  {
    override fun compareTo(other: Segment): Int {
        val compareLeft = left.compareTo(other.left)
        return if (compareLeft == 0) {
            right.compareTo(other.right)
        }
        else {
            compareLeft
        }
    }

    /**
     * Boundaries are exclusive by default, so segments that only touch at an endpoint do not
     * intersect.
     */
    fun hasIntersection(other: Segment, inclusiveBoundaries : Boolean = false) = hasIntersection(this.left, this.right, other.left, other.right, inclusiveBoundaries)
}
