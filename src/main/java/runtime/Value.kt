/*
 * Defines a get/set box over a value, with factories backed by a Kotlin property reference, by the
 * live property of a reactive MutableProperty, or by a private variable.
 */
package runtime

import kotlin.reflect.KMutableProperty0
import runtime.reactive.MutableProperty
import runtime.reactive.live

interface Value<T> {
    fun get():T
    fun set(v:T)

    companion object {
        fun <R> fromKMutableProperty0(prop:KMutableProperty0<R>): Value<R> = object:Value<R> {
            override fun get(): R = prop.get()
            override fun set(v: R) = prop.set(v)
        }

        fun <R> fromMutableProperty(prop:MutableProperty<R>): Value<R> = object:Value<R> {
            // The reference to live is bound once, so every get and set goes through that property
            // of prop.
            private val src: KMutableProperty0<R> = prop::live

            override fun get(): R = src.get()
            override fun set(v: R) {
                src.set(v)
            }
        }

        fun <R> create(initialValue:R): Value<R> = object: Value<R> {
            private var value:R = initialValue
            override fun get(): R = value
            override fun set(v: R) {
                value = v
            }
            override fun toString(): String {
                return "Value($value)"
            }
        }
    }
}
