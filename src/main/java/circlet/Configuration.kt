/*
 * Holds one shared constant, OnlineTimeout, equal to 60 * 1000 = 60000.
 */
package circlet

object Configuration {
    val OnlineTimeout = 60 * 1000
}
