/*
 * Finds the enum constant with a matching orderNumber, or null if none.
 */
package platform.common

import kotlin.reflect.KClass

fun <E> KClass<E>.byOrderNumber(orderNumber: Int): E? where E : Enum<out E>, E : OrderedEnum =
    this.java.enumConstants.find { it.orderNumber == orderNumber }
