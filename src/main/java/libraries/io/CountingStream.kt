/*
 * Contract for a stream that reports how many bytes it has transferred.
 */
package libraries.io

interface CountingStream {
    val transferredBytes: Long
}
