package runtime.reactive

/**
 * forceNotify exists because assigning an equal value may not reach subscribers.
 */
public interface MutableProperty<T> : Property<T> {

    /**
     * Force notification to subscribers even if the same value is set to property
     */
    public fun forceNotify()
    public override var value: T
}
