package s.o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Stands for androidx.lifecycle.ViewModelProvider (lifecycle-viewmodel). */
public final class r0 {
    private r0() {
    }

    /** Stands for ViewModelProvider.Factory; {@link #of} hands on to a real one. */
    public interface b extends ViewModelProvider.Factory {
        static b of(ViewModelProvider.Factory factory) {
            if (factory == null || factory instanceof b) {
                return (b) factory;
            }
            return new b() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return factory.create(modelClass);
                }
            };
        }
    }
}
