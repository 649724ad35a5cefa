/*
 * Converts between byte counts and readable size strings, using decimal units (powers of 1000) or
 * binary units (powers of 1024). Formatting picks the largest unit not exceeding the value.
 * Parsing strips a unit suffix, parses the rest recursively and multiplies it by the unit.
 */
package libraries.io

import java.util.Locale

const val KB = 1000L
const val MB = 1000 * KB
const val GB = 1000 * MB
const val TB = 1000 * GB
const val PB = 1000 * TB

const val KiB = 1024L
const val MiB = 1024 * KiB
const val GiB = 1024 * MiB
const val TiB = 1024 * GiB
const val PiB = 1024 * TiB

fun Long.toDataSize(binaryPrefix: Boolean = false): String {
    val size = this
    if (binaryPrefix) {
        return when {
            // Values under one unit, negatives included, are printed as raw bytes.
            size < KiB -> "$size b"
            size < MiB -> "${normalize(size, KiB)} KiB"
            size < GiB -> "${normalize(size, MiB)} MiB"
            size < TiB -> "${normalize(size, GiB)} GiB"
            size < PiB -> "${normalize(size, TiB)} TiB"
            else -> "${normalize(size, PiB)} PiB"
        }
    } else {
        return when {
            size < KB -> "$size b"
            size < MB -> "${normalize(size, KB)} KB"
            size < GB -> "${normalize(size, MB)} MB"
            size < TB -> "${normalize(size, GB)} GB"
            size < PB -> "${normalize(size, TB)} TB"
            else -> "${normalize(size, PB)} PB"
        }
    }
}

/**
 * Truncates to two decimals with integer division before converting, so 1536 bytes in KiB gives
 * 153600 / 1024 = 150, then 1.5.
 */
private fun normalize(value: Long, units: Long): Double {
    return (value * 100 / units).toDouble() / 100
}

fun parseDataSize(fileSizeStr: String): Long {
    // Spaces are removed and case is ignored, so "2 MiB" becomes "2mib" and yields 2 * 1048576 =
    // 2097152.
    val input = fileSizeStr.replace(" ", "")
    val s = input.trim { it <= ' ' }.lowercase(Locale.getDefault())
    // The length checks require at least one character before the suffix. Text without a listed
    // suffix, such as a bare "b" or a fraction like "1.5", goes to toLong and throws
    // NumberFormatException.
    return when {
        s.length >= 3 && s.endsWith("kb") -> parseDataSize(s.substring(0, s.length - 2)) * KB
        s.length >= 3 && s.endsWith("mb") -> parseDataSize(s.substring(0, s.length - 2)) * MB
        s.length >= 3 && s.endsWith("gb") -> parseDataSize(s.substring(0, s.length - 2)) * GB
        s.length >= 3 && s.endsWith("tb") -> parseDataSize(s.substring(0, s.length - 2)) * TB
        s.length >= 3 && s.endsWith("pb") -> parseDataSize(s.substring(0, s.length - 2)) * PB
        // Binary prefixes
        s.length >= 4 && s.endsWith("kib") -> parseDataSize(s.substring(0, s.length - 3)) * KiB
        s.length >= 4 && s.endsWith("mib") -> parseDataSize(s.substring(0, s.length - 3)) * MiB
        s.length >= 4 && s.endsWith("gib") -> parseDataSize(s.substring(0, s.length - 3)) * GiB
        s.length >= 4 && s.endsWith("tib") -> parseDataSize(s.substring(0, s.length - 3)) * TiB
        s.length >= 4 && s.endsWith("pib") -> parseDataSize(s.substring(0, s.length - 3)) * PiB
        else -> s.toLong()
    }
}
