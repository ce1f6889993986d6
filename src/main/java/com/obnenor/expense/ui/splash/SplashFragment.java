/*
 * Shows the splash layout and tints the status bar while its view exists. The view model comes
 * lazily from this fragment's own store, through ViewModelStoreProvider wrapping FragmentProvider.
 * onViewCreated saves the current status bar color, applies the splash color and subscribes to the
 * view model's status and navigation streams. onDestroyView puts the saved color back.
 */
package com.obnenor.expense.ui.splash;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.common.EventObserver;
import com.obnenor.expense.R;
import app.ui.binding.FrameContainerBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SplashFragment extends BaseFragment {

    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
    public FrameContainerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through getLayoutInflater() rather than the inflater argument, with a null
        // parent, so no layout params from the container are applied to the root.
        View view = getLayoutInflater().inflate(R.layout.frag_splash, null,false);

        AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.icon);
        if (icon == null) {
            String resourceName = view.getResources().getResourceName(R.id.icon);
            // Fails fast with the missing id's resource name instead of binding a null icon.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root is cast to FrameLayout, so a different root type in frag_splash throws
        // ClassCastException here.
        FrameContainerBinding binder = new FrameContainerBinding((FrameLayout) view, icon);
        this.binding = binder;

        return binding.rootView;
    }

    /**
     * Written in onViewCreated and read in onDestroyView. It stays -1 until the first capture.
     */
    public int statusBarColor = -1;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Activity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "requireActivity().window");

        // Restores the color saved in onViewCreated, so the splash tint does not outlive this
        // view.
        window.setStatusBarColor(statusBarColor);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Activity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");

        // Must be read before the next line overwrites it, or the original color would be lost.
        statusBarColor = window.getStatusBarColor();

        window.setStatusBarColor(ContextCompat.getColor(this.requireContext(),R.color.blue_light_500));

        ((SplashViewModel) viewModel.getValue()).status.observe(getViewLifecycleOwner(), new EventObserver<>(new StatusObserver(this)));
        ((SplashViewModel) viewModel.getValue()).navigation.observe(getViewLifecycleOwner(), new EventObserver<>(new NavigationObserver(this)));

    }
}
