package circlet.platform.api

/**
 * Data is one window of a list; the flags report further items.
 */
class SubList<out T>(
    val data: List<T>,

    /**
     * [hasMoreBefore] indicates whether data in the list starts not with first initial data (according to received information).
     */
    val hasMoreBefore: Boolean,
    /** This is opposite to [hasMoreBefore] */
    val hasMoreAfter: Boolean
)
