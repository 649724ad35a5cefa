/*
 * Reports whether the JVM was started with any -agentlib: option, such as a debugger agent; the
 * check is computed once.
 */
package libraries.basics

import java.lang.management.ManagementFactory

private val isDebugEnabled: Boolean =
    ManagementFactory.getRuntimeMXBean().inputArguments.any {it.startsWith("-agentlib:")}

fun isDebugEnabled(): Boolean {
    return isDebugEnabled
}
