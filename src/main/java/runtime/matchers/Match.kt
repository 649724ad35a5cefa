package runtime.matchers

/**
 * The weight as a sort key: [match] applied to this weight.
 */
fun Int.match(): Int = match(this)
