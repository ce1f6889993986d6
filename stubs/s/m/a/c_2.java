package s.m.a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Stands for androidx.hilt.lifecycle.ViewModelFactoryModules.ActivityModule (hilt-lifecycle-viewmodel,
 * not served), written from its caller AppComponent: a() is provideFactory, the activity's factory.
 */
public final class c_2 {
    private c_2() {
    }

    public static ViewModelProvider.Factory a(Activity activity, Application application,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        ComponentActivity owner = (ComponentActivity) activity;
        Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
        SavedStateViewModelFactory delegate = new SavedStateViewModelFactory(application, owner, defaultArgs);
        return new HiltViewModelFactory(owner, defaultArgs, delegate, viewModelFactories);
    }
}
