/*
 * Gives each channel access level a weight: Public 1024 and Private 2048.
 */
@file:JvmName("GoToEverythingKt")

package circlet.client.api

fun M2.Access.weight() = when (this) {
    M2.Access.Public -> 1024
    M2.Access.Private -> 2048
}
