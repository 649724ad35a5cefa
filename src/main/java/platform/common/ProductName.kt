/*
 * Defines the product name as a compile-time string constant.
 */
package platform.common

const val ProductName = "Space"
