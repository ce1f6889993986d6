/*
 * Suspends until a flow of FlowResult gives its first Success and returns that value, throwing on
 * an Error or when no value came.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Throws(Exception::class)
suspend fun <T> Flow<FlowResult<T>>.awaitValueOrError(): T {
    var result: T? = null
    try {
        collect(AwaitCollector<T> { result = it })
    } catch (e: FlowCancelledException) {
    }
    // Result is still null here when the flow completed without a Success, so a Success that
    // carries null also throws.
    return result ?: throw Exception("Await Value: Empty Result")
}
class AwaitCollector<T : Any?>(
    private val onValue: (T) -> Unit
) : FlowCollector<FlowResult<T>> {
    override suspend fun emit(
        value: FlowResult<T>
    ) = when (value) {
        is FlowResult.Success<T> -> {
            onValue(value.data)
            // stops the collection once the first value arrived
            throw FlowCancelledException()
        }
        is FlowResult.Error -> {
            throw Exception(value.error)
        }
        else -> Unit
    }
}
