/*
 * Closed set of two cases: a class case holding a data string, and a singleton object case.
 */
package circlet.client.api

sealed class WithObject {
    class ClassDescender(val data: String) : WithObject()
    object ObjectDescender : WithObject()
}
