/*
 * Pairs a right type with an array of right entries; equality is by reference.
 */
package circlet.client.api

class DTO_RightType_Right(
    val rightType: DTO_RightType,
    val rights: Array<DTO_FullRightWithoutType>
)
