/*
 * Null events and events already read are skipped. Otherwise reading the content marks the event
 * as handled, and the content is passed on.
 */
package app.common

import androidx.lifecycle.Observer

/**
 * Observes a LiveData of events and hands each event's content to onEventUnhandledContent once.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>?) {
        val content = event?.getContentIfNotHandled() ?: return
        onEventUnhandledContent(content)
    }
}
