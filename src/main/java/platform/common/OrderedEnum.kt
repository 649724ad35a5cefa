package platform.common

/**
 * An enum whose constants carry a stable number of their own, independent of declaration order.
 */
interface OrderedEnum {
    val orderNumber: Int
}
