/*
 * Extensions on FlowResult. data, getDataOrNull and get read a Success, and unwrap behaves like
 * get. onSuccess and onError attach a side action to a flow through onEach, so every result passes
 * on unchanged.
 */
package app.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** The data of a Success, else null. */
val <T> FlowResult<T>.data: T?
    get() = (this as? FlowResult.Success<T>)?.data

/**
 * Gives the same result as data, as a function call.
 */
fun <T> FlowResult<T>.getDataOrNull(): T? = data

/** The data of a Success; an Error throws its exception, Loading throws IllegalStateException. */
fun <T> FlowResult<T>.get(): T = when (this) {
    is FlowResult.Success<T> -> data
    is FlowResult.Error -> throw error
    else -> throw IllegalStateException("No data yet: $this")
}

/**
 * Same result and exceptions as get: Loading throws IllegalStateException.
 */
fun <T> FlowResult<T>.unwrap(): T = get()

@Suppress("UNCHECKED_CAST")
fun <T> Flow<FlowResult<T>>.onSuccess(onSuccess: (T) -> Unit): Flow<FlowResult<T>> =
    onEach(OnSuccessCollector(onSuccess, null) as suspend (FlowResult<T>) -> Unit)

@Suppress("UNCHECKED_CAST")
fun <T> Flow<FlowResult<T>>.onError(onError: (Exception) -> Unit): Flow<FlowResult<T>> =
    onEach(OnErrorCollector(onError, null) as suspend (FlowResult<T>) -> Unit)
