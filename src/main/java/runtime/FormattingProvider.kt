/*
 * Renders object, Int and Long arrays as bracketed, comma-separated text, for example [1, 2].
 */
package runtime

import java.util.Arrays

object FormattingProvider {

    fun <T> format(v: Array<T>): String {
        return Arrays.toString(v)
    }

    fun format(v: Array<Int>): String {
        return Arrays.toString(v)
    }

    fun format(v: Array<Long>): String {
        return Arrays.toString(v)
    }

}
