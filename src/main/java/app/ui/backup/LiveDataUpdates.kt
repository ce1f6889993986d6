package app.ui.backup

import androidx.lifecycle.MutableLiveData
import app.common.Event
import app.common.eventUnit
import app.common.share

/** The backup screens' name for [eventUnit]. */
internal fun emptyEvent(): Event<Unit> = eventUnit()

/** The backup screens' name for [share]. */
internal fun <T> MutableLiveData<T>.update(value: T) = share(value)
