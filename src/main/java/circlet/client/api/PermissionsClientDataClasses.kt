/*
 * Converts between client right types and DTOs; toDTO keeps only the type code and the code,
 * dropping title, description and feature flag.
 */
package circlet.client.api

import circlet.common.permissions.Right

fun CRight.toDTO(): DTO_Right = DTO_Right(this.typeCode, this.code)
fun Right.toCRight() = CRight(this.rightTypeCode, this.code, this.title, this.description, this.featureFlag)

fun DTO_RightType.toCRightType() = CRightType(this.typeCode, this.title)
