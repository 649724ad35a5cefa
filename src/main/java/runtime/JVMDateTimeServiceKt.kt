/*
 * Makes the JVM-backed time service the default time source for callers.
 */
@file:JvmName("JVMDateTimeServiceKt")

package runtime

val defaultTimeService: TimeService = JVMDateTimeService
