package runtime.container

import java.lang.reflect.Method

/**
 * Provides access to a method and its argument descriptors.
 */
internal class MethodBinding(val method: Method, val argumentDescriptors: List<ValueDescriptor>) {
    fun invoke(instance: Any) {
        // Arguments are resolved again on every call, in descriptor order; the method's return
        // value is discarded.
        val args = argumentDescriptors.bindArguments().toTypedArray()
        method.invoke(instance, *args)
    }
}
