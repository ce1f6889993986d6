/*
 * This stub carries no Dagger module annotations, unlike the public class, so provideFactory is
 * only reached by direct calls.
 */
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Stand-in for androidx.hilt.lifecycle.ViewModelFactoryModules (hilt-lifecycle-viewmodel 1.0.0-alpha,
 * not served), written from its caller AppComponent: the activity's view model factory.
 */
public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    public static final class ActivityModule {
        private ActivityModule() {
        }

        public static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            ComponentActivity owner = (ComponentActivity) activity;
            Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
            SavedStateViewModelFactory delegate = new SavedStateViewModelFactory(application, owner, defaultArgs);
            return new HiltViewModelFactory(owner, defaultArgs, delegate, viewModelFactories);
        }
    }
}
