/*
 * Ahead and behind counts; isNotEmpty is true when either count exceeds zero, for example ahead 0
 * and behind 2.
 */
package circlet.client.api

data class BranchStats(val ahead: Int, val behind: Int) {
    fun isNotEmpty(): Boolean = ahead > 0 || behind > 0
}
