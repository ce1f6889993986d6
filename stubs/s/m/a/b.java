package s.m.a;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import s.o.m0;

/** Stands for androidx.hilt.lifecycle.ViewModelAssistedFactory (stand-in in stubs/): a() is create(). */
public interface b extends ViewModelAssistedFactory<ViewModel> {
    ViewModel a(m0 handle);

    @Override
    default ViewModel create(SavedStateHandle handle) {
        return a(new m0(handle));
    }
}
