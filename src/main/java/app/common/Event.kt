/*
 * Event wraps a value so that it is read once, because hasBeenHandled flips on the first read. If
 * two observers see the same Event, the first gets the content and the second gets null. eventUnit
 * builds an Event of Unit, and share posts a value through postValue.
 */
package app.common

import androidx.lifecycle.MutableLiveData

/**
 * A value handed out once: the first getContentIfNotHandled() gets it, later calls get null.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}

/** An event that carries nothing but the fact that it happened. */
fun eventUnit(): Event<Unit> = Event(Unit)

/** Posts the value, so it may be called from any thread; observers get it on the main thread. */
fun <T> MutableLiveData<T>.share(value: T) {
    postValue(value)
}
