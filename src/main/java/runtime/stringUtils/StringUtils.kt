/*
 * Pluralizes and singularizes English words by suffix rules, splits camel humps into words, and
 * surrounds, repeats or truncates strings with an ellipsis.
 */
package runtime.stringUtils

fun getPostfix(string: String, prefix: String): String {
    // The prefix is used as a regex, so its metacharacters act as patterns. Text before the match
    // stays, and with no match the string comes back unchanged.
    return Regex("$prefix(.*)").replaceFirst(string, "$1")
}

fun String.pluralize(count: Long): String {
    if (count == 1L) return this
    return when {
        this.endsWith("s")
        || this.endsWith("sh")
        || this.endsWith("ch")
        || this.endsWith("x")
        || this.endsWith("z") -> this + "es"

        this.endsWith("y") -> when {
            this.endsWith("ay")
            || this.endsWith("ey")
            || this.endsWith("oy")
            || this.endsWith("uy") -> this + "s"

            // "xiy" becomes "xies".
            this.endsWith("iy") -> this.dropLast(1) + "es"

            else -> this.dropLast(1) + "ies"
        }

        else -> this + "s"
    }
}

fun String.singularize(): String {
    if (this.endsWith("ies")) {
        return this.dropLast(3) + "y"
    }
    // Drops the whole "es" only after sibilant endings: "boxes" gives "box", while "gives" gives
    // "give".
    if (this.endsWith("es")) {
        val dropLast2 = this.dropLast(2)
        return dropLast2
            .takeIf { it.endsWith('s') || it.endsWith("sh") || it.endsWith("ch") || it.endsWith('x') || it.endsWith('z') }
            ?: this.dropLast(1)
    }
    if (this.endsWith('s')) {
        return this.dropLast(1)
    }
    return this
}

fun String.splitByCamelHumpsAndPunctuation(): String {
    // Splits before a capital that follows a non-capital, and at non-word runs; "fooBar-baz" gives
    // "Foo Bar Baz".
    return Regex(pattern = "(?<=[^A-Z])(?=[A-Z])|\\W+")
            .split(this)
            .asSequence()
            .filter { it.length > 0 }
            .map { it.first().uppercaseChar().toString() + it.drop(1) }
            .joinToString(" ")
}

fun String.pluralize(count: Int): String {
    return this.pluralize(count.toLong())
}


fun String.capitalizeFirstLetter(): String {
    // Throws on an empty string because it reads index 0.
    return this[0].uppercaseChar().toString() + this.substring(1)
}

fun String.surround(symbols: String, reverseSuffix: Boolean = false): String {
    return buildString {
        append(symbols)
        append(this@surround)
        append(if (reverseSuffix) symbols.reversed().toString() else symbols)
    }

}

fun String.quoted(quotation: String = "\""): String {
    return this.surround(quotation)
}

fun String.times(n: Int): String {
    return when (n) {
        0 -> ""
        1 -> this
        else -> {
            var i = 0
            val sb = StringBuilder(this)
            // The pre-increment gives n-1 appends after the initial copy, and a negative n returns
            // the string once.
            while (++i < n) sb.append(this)
            sb.toString()
        }
    }
}

fun String.ellipsize(): String = this + Symbols.Ellipsis

fun String.ellipsize(take: Int): String{
    // The ellipsis is added only when characters were cut, so "hello" with take 3 gives "hel" plus
    // an ellipsis.
    return this.take(take) + if(this.length > take) Symbols.Ellipsis else ""
}
