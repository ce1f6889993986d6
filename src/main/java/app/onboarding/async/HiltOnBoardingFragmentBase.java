/*
 * Hilt base for the onboarding config fragment: on first attach it wraps the host context and
 * builds the FragmentComponentManager lazily under a double-checked lock. It then injects the
 * fragment through OnboardingInjector. Both onAttach overloads trigger injection, and the Activity
 * overload first checks that a repeat attach comes from the same activity. getContext, the layout
 * inflater and the view model factory all go through Hilt.
 */
package app.onboarding.async;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obnenor.expense.ui.onboarding.OnBoardingConfigFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltOnBoardingFragmentBase extends Fragment implements GeneratedComponentManager {
    public final Object componentLock = new Object();

    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager set by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper contextWrapper;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True on the first attach, when there is no wrapper yet, or when the wrapper resolves to
        // the same activity. In any other case checkState throws.
        boolean sameActivity = false;
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeInjection();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from((Context) (new FragmentContextWrapper(inflater, (Fragment) this)));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment) this);
                }
            }
        }

        FragmentComponentManager manager = this.componentManager;
        return manager.generatedComponent();
    }

    public final void initializeInjection() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            OnboardingInjector component = (OnboardingInjector) this.generatedComponent();
            // This cast limits the base to OnBoardingConfigFragment instances, and any other
            // subclass fails here with a ClassCastException.
            component.injectOnBoardingConfigFragment((OnBoardingConfigFragment) this);
        }

    }

    public HiltOnBoardingFragmentBase() {
    }

    /**
     * Passes a layout id to Fragment, so the fragment can inflate that layout without overriding
     * onCreateView.
     */
    public HiltOnBoardingFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.initializeInjection();
    }

    @Override
    public Context getContext() {
        return (Context) this.contextWrapper;
    }

    @Nullable
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory((Fragment) this);
        if (fragmentFactory != null) {
            return fragmentFactory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }
}
