package s.b.c;

import androidx.lifecycle.ViewModelProvider;

import s.o.r0;

/**
 * Stands for androidx.appcompat.app.AppCompatActivity (appcompat): routes
 * getDefaultViewModelProviderFactory to r(), whose default is the real one.
 */
public abstract class h extends androidx.appcompat.app.AppCompatActivity {
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return r();
    }

    public r0.b r() {
        return r0.b.of(super.getDefaultViewModelProviderFactory());
    }
}
