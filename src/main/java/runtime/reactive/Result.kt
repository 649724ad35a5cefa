package runtime.reactive

/**
 * Holds either a value or a caught error. transform folds both cases into one result, onFailure
 * runs only for errors, and onSuccess returns the callback's result, or null on Failure. wrap
 * catches only Exception, so an Error thrown by the action still propagates.
 */
sealed class Result<out T> {
    class Success<T>(val value: T) : Result<T>()
    class Failure(val error: Throwable) : Result<Nothing>()

    fun <E> transform(onSuccess: (T) -> E, onFailure: (Throwable) -> E): E {
        return when (this) {
            is Success -> onSuccess(this.value)
            is Failure -> onFailure(this.error)
        }
    }

    fun onFailure(onFailure: (Throwable) ->Unit) {
        if (this is Failure) onFailure(this.error)
    }

    fun <E> onSuccess(onSuccess: (T) -> E) =
            if (this is Success) onSuccess(this.value)
            else null

    companion object {
        fun <T> wrap(action: () -> T): Result<T> = try {
            Success(action())
        }catch (e: Exception) {
            Failure(e)
        }
    }
}
