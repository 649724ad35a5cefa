/*
 * Gradient start-to-end color pairs that Avatars indexes by seed hash modulo the array size, so
 * the length sets how many gradients exist.
 */
package runtime.ui

internal object XAvatarColors {
    /**
     * Reordering or resizing this array changes which pair an existing seed maps to.
     */
    val gradients = arrayOf(
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "#DBED18",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "#FFCA00",
    )
}
