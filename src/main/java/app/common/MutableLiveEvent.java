/*
 * Offers three constructors: one with no value, one that passes the value to the superclass, and a
 * third that sets the value through setValue only when bit 1 of defaults is clear.
 */
package app.common;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A MutableLiveData for events and states; without a value given it starts empty.
 */
public class MutableLiveEvent<T> extends MutableLiveData<T> {

    public MutableLiveEvent() {
    }

    public MutableLiveEvent(T value) {
        super(value);
    }

    /**
     * Bit 1 of defaults set means no value was given.
     */
    public MutableLiveEvent(T value, int defaults, DefaultConstructorMarker marker) {
        // defaults 1 leaves the data empty, and defaults 0 sets the value, even null. setValue
        // must run on the main thread.
        if ((defaults & 1) == 0) {
            setValue(value);
        }
    }
}
