/*
 * Reading noimpl always throws IllegalStateException, and its Nothing type lets it stand in any
 * expression.
 */
package circlet.platform.api

public val noimpl: Nothing
    get() = error("not a function")
