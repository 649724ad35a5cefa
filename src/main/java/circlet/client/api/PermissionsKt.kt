/*
 * Converts server-side rights and right types to DTOs, where toDTO keeps the right type's code and
 * toDTOWithoutType drops the type but keeps the descriptive fields.
 */
@file:JvmName("PermissionsKt")

package circlet.client.api

import circlet.common.permissions.Right
import circlet.common.permissions.RightType

fun Right.toDTO(): DTO_Right {
    return DTO_Right(this.rightType.code, this.code)
}

fun RightType.toDTO(): DTO_RightType {
    return DTO_RightType(this.code, this.title)
}

/**
 * The fourth argument is always false here, whatever the right.
 */
fun Right.toDTOWithoutType(): DTO_FullRightWithoutType = DTO_FullRightWithoutType(this.code, this.title, this.description, false, this.featureFlag)
