// Stand-in for Readium kotlin-toolkit's Try (org.readium.r2.shared.util), which the registry does
// not serve. Own code, written from the app's calls.
package org.readium.r2.shared.util

/** Either a success value or a failure exception. */
sealed class Try<out S, out F : Throwable> {

    class Success<out S>(val value: S) : Try<S, Nothing>()

    class Failure<out F : Throwable>(val exception: F) : Try<Nothing, F>()

    val isSuccess: Boolean get() = this is Success
    val isFailure: Boolean get() = this is Failure

    fun getOrThrow(): S = when (this) {
        is Success -> value
        is Failure -> throw exception
    }

    fun getOrNull(): S? = (this as? Success)?.value

    fun exceptionOrNull(): F? = (this as? Failure)?.exception

    inline fun onSuccess(action: (S) -> Unit): Try<S, F> {
        if (this is Success) action(value)
        return this
    }

    inline fun onFailure(action: (F) -> Unit): Try<S, F> {
        if (this is Failure) action(exception)
        return this
    }

    companion object {
        fun <S> success(value: S): Try<S, Nothing> = Success(value)
        fun <F : Throwable> failure(exception: F): Try<Nothing, F> = Failure(exception)
    }
}
