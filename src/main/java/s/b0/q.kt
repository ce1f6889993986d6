/*
 * Static forwarders for Java callers. Five wrap app extension functions on LiveData, Event and
 * FlowResult. The rest convert dp, restart the activity, show a message, resolve a theme colour or
 * check arguments, and none of them keeps state. o truncates, so 10 dp at density 2.625 gives
 * 26.25 and returns 26. v reads only bit 2 of defaults: 2 picks the host's snack duration, while 0
 * keeps the given duration.
 */
package s.b0

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.common.Event
import app.common.FlowResult
import app.common.data
import app.common.eventUnit
import app.common.get
import app.common.onSuccess
import app.common.share
import app.ui.MainActivityView
import kotlinx.coroutines.flow.Flow

/**
 * The app's merged helper functions, under the names its decompiled code calls them by.
 */
object q {

    /** share */
    @JvmStatic
    fun <T> l(liveData: MutableLiveData<T>, value: T) = liveData.share(value)

    /** eventUnit */
    @JvmStatic
    fun e(): Event<Unit> = eventUnit()

    /** FlowResult data or throw */
    @JvmStatic
    fun <T> b(result: FlowResult<T>): T = result.get()

    /** FlowResult data or null */
    @JvmStatic
    fun <T> d(result: FlowResult<T>): T? = result.data

    /** onSuccess */
    @JvmStatic
    fun <T> k(flow: Flow<FlowResult<T>>, onSuccess: (T) -> Unit): Flow<FlowResult<T>> = flow.onSuccess(onSuccess)

    /** dp to px */
    @JvmStatic
    fun o(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    /** dp to px */
    @JvmStatic
    fun p(view: View, dp: Int): Int = o(view.context, dp)

    /** Recreates the fragment's activity, so a new theme applies. */
    @JvmStatic
    fun r(fragment: Fragment) = fragment.requireActivity().recreate()

    /** Shows a message; without a duration given (bit 2 of defaults) for the host's snack duration. */
    @JvmStatic
    fun v(host: MainActivityView, message: String, duration: Int, defaults: Int, marker: Any?) =
        host.showMessage(message, if ((defaults and 2) != 0) host.getSnackDuration() else duration)

    /** The colour a theme attribute resolves to. */
    @JvmStatic
    fun x(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        // resolveRefs set to true follows references. An attribute missing from the theme leaves
        // typedValue untouched, so the result is 0.
        context.theme.resolveAttribute(attr, typedValue, true)
        // A non-zero resourceId names a colour resource, which is read through ContextCompat;
        // otherwise data holds the colour value itself.
        return if (typedValue.resourceId != 0) ContextCompat.getColor(context, typedValue.resourceId) else typedValue.data
    }

    /** Checks a time range's start is not after its end. */
    @JvmStatic
    fun z(startTime: Long, endTime: Long) {
        // Equal times pass; a start after the end throws IllegalArgumentException.
        require(startTime <= endTime) { "The start time $startTime is after the end time $endTime" }
    }

    /** Checks a day of week is 1 (Sunday) to 7 (Saturday). */
    @JvmStatic
    fun A(day: Int) {
        // Both ends are included: 1 and 7 pass, while 0 or 8 throw IllegalArgumentException.
        require(day in 1..7) { "The day $day is not in the range of 1 to 7" }
    }
}
