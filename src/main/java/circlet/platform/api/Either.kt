/*
 * Holds either a successful value or an error message, as two sealed subclasses.
 */
package circlet.platform.api

public sealed class Either<ValueType> {
    public class Value<ValueType>(public val value: ValueType) : Either<ValueType>()
    public class Error<ValueType>(public val message: String) : Either<ValueType>()
}
