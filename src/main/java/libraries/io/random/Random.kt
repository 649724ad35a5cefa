package libraries.io.random

/**
 * Random values for ids and jitter. Strings are made of ASCII letters and digits only.
 */
object Random {
    private const val alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    fun nextString(length: Int): String =
        String(CharArray(length) { alphabet[kotlin.random.Random.nextInt(alphabet.length)] })

    /**
     * Uniform in [0, 1).
     */
    fun nextDouble(): Double = kotlin.random.Random.nextDouble()

    fun nextUID(): UID = UID(nextString(16))
}
