/*
 * Packs a square boolean matrix into a base64 bitmap and unpacks it again, using row-major bit
 * offsets with the least significant bit first.
 */
package circlet.client.api

import runtime.Base64
import kotlin.experimental.or

fun QRCode(matrix: Array<BooleanArray>): QRCode {
    val size = matrix.size
    if (!matrix.all { it.size == size }) {
        throw IllegalArgumentException("Parameter is not a square matrix")
    }

    // One bit per cell plus a spare byte. For size 5, the 25 cells need 4 bytes, and 25 / 8 + 1
    // gives 4.
    val bmp = ByteArray(size * size / 8 + 1)

    for (i in matrix.indices) {
        for (j in matrix[i].indices) {
            val offset = i * size + j
            if (matrix[i][j]) {
                // Cell (i, j) lands at bit offset % 8 of byte offset / 8. For size 5, cell (2, 3)
                // has offset 13, which is bit 5 of byte 1.
                bmp[offset / 8] = bmp[offset / 8] or (1 shl (offset % 8)).toByte()
            }
        }
    }
    return QRCode(size, Base64.encodeBytes(bmp))
}

val QRCode.matrix: Array<BooleanArray>
    get() {
        val matrix = Array(width) { BooleanArray(width) }
        val bmp = Base64.decodeBytes(base64Bitmap)
        for (i in matrix.indices) {
            for (j in matrix[i].indices) {
                val offset = i * width + j
                // Uses the same offset arithmetic as packing; sign extension of the byte leaves
                // bits 0 to 7 intact.
                matrix[i][j] = ((1 shl (offset % 8)) and bmp[offset / 8].toInt()) != 0
            }
        }
        return matrix
    }
