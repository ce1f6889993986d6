package app.backup;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores backup data and loads it back.
 */
public interface BackupStore<T> {

    /**
     * Save data to a storage.
     *
     * @param data data to be saved
     */
    Object save(List<? extends T> data, Continuation<? super Unit> completion);

    /**
     * Load backup data from a storage.
     *
     * @return data that loaded from a storage
     */
    Object load(Continuation<? super List<? extends T>> completion);
}
