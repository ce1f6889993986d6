package app.prefs;

import android.content.SharedPreferences;

import w.r.c.k;

/**
 * Preference item for an {@link Integer} value on a {@link SharedPreferences}.
 * <p>
 * This preference allows a default value to be set, that will be returned if the preference has no value set in the associated {@link SharedPreferences}.
 */
public final class IntPreference extends BasePreference {
    public final w.p.f coroutineContext;
    public final int defaultValue;
    public final String key;
    public final SharedPreferences sharedPreferences;

    /**
     * Retrieves the value for the key from the associated {@link SharedPreferences}.
     * If the value doesn't exist the constructor supplied defaultValue will be returned.
     *
     * @return the int preference or the default value.
     */
    @Override
    public Object get() {
        // Absent key returns defaultValue; a non-int stored under the same key makes getInt throw
        // ClassCastException.
        return sharedPreferences.getInt(key, defaultValue);
    }

    @Override
    public String getKey() {
        return key;
    }

    public IntPreference(String key, int defaultValue, x.a.f2.d<String> keyFlow, SharedPreferences sharedPreferences, w.p.f coroutineContext) {
        // Java requires the super call first, so the base class gets the arguments before the k.e
        // calls below run.
        super(key, keyFlow, sharedPreferences, coroutineContext);
        k.e(key, "key");
        k.e(keyFlow, "keyFlow");
        k.e(sharedPreferences, "sharedPreferences");
        k.e(coroutineContext, "coroutineContext");
        // Kept here as well as in the base class; get() and getKey() read these copies.
        this.key = key;
        this.defaultValue = defaultValue;
        this.sharedPreferences = sharedPreferences;
        this.coroutineContext = coroutineContext;
    }
}
