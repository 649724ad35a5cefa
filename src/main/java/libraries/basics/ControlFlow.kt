/*
 * Fluent-chain helpers: body runs only when the condition holds or the value is non-null;
 * otherwise the receiver is returned unchanged.
 */
package libraries.basics

inline fun <T> T.chainIf(condition: Boolean, body: T.() -> T):T {
    return if(condition) {
        this.body()
    } else {
        this
    }
}

inline fun <T, K> T.chainIfNotNull(value: K?, body: T.(K) -> T) :T {
    return if(value != null) {
        this.body(value)
    } else {
        this
    }
}
