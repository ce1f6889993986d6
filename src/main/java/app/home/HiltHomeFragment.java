/*
 * Base for the home fragment that wires Hilt injection. On first attach it wraps the fragment's
 * context in a FragmentContextWrapper and injects the HomeFragment through a component that is
 * created lazily once. getContext returns that wrapper. Inflaters are rebuilt over a wrapped
 * context, and view models come from Hilt's fragment factory when one exists. Both onAttach
 * overloads call injectIfNecessary, whose null check makes injection run once per instance.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.obnenor.expense.ui.home.HomeFragment;

import app.main.expense.ui.NavBaseFragment;

public abstract class HiltHomeFragment extends NavBaseFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach is allowed only to the same activity; attaching to a different one throws
    // IllegalStateException with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater p = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from(new FragmentContextWrapper(p, this));
  }

  @Override
  public final Object generatedComponent() {
    // Checked once without the lock for speed and again inside it so two threads never build two
    // managers.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  public final void injectIfNecessary() {
    // The wrapper doubles as the injected flag: once set, later attaches skip injection.
    if (this.contextWrapper == null) {
      // Calls super.getContext() because this class's getContext() returns the wrapper, which is still null here.
      Context context = super.getContext();
      // Set before injecting so that getContext already returns the wrapper during injection.
      this.contextWrapper = new FragmentContextWrapper(context, this);
      ((HomeFragmentInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
  }

  @Override
  public Context getContext() {
    // Null until the first attach, since only injectIfNecessary assigns it.
    return this.contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the superclass factory when Hilt supplies none.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
