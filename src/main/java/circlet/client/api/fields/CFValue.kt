package circlet.client.api.fields

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
abstract class CFValue(val tag: CFTag) {

    /**
     * Returns an object for presentation, can be simple string or more complex structure for the further rendering.
     */
    abstract fun presentation(): Presentation

    abstract fun isEmpty(): Boolean

    sealed class Presentation {
        class Single(val value: String): Presentation() {
            override fun toString(): String = value
        }

        /**
         * toString joins with the default ", " separator, so ["a", "b"] prints as "a, b".
         */
        class Multiple(val values: List<String>): Presentation() {
            override fun toString(): String = values.joinToString()
        }
    }
}
