package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Stand-in for androidx.hilt.lifecycle.ViewModelAssistedFactory (hilt-lifecycle-viewmodel
 * 1.0.0-alpha, not served): builds one ViewModel with its SavedStateHandle.
 */
public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
