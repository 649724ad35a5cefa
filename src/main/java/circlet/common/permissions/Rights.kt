/*
 * Converts between scope token codes and right type codes by appending or removing the suffix
 * "RightType".
 */
package circlet.common.permissions

internal val RIGHT_TYPE_SUFFIX = RightType::class.simpleName!!

fun CircletScopeTokenCode.toRightTypeCode(): String = value + RIGHT_TYPE_SUFFIX

fun String.toCircletScopeTokenCode(): CircletScopeTokenCode = CircletScopeTokenCode(removeSuffix(RIGHT_TYPE_SUFFIX))
