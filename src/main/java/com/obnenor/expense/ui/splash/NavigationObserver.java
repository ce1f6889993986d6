/*
 * One-argument Kotlin function (arity 1 is given to Lambda) that holds the splash fragment; the
 * event value it receives is never read.
 */
package com.obnenor.expense.ui.splash;

import androidx.navigation.fragment.NavHostFragment;

import com.obnenor.expense.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A navigation event: setup was finished before, so home opens in place of the splash.
 */
public final class NavigationObserver extends Lambda implements Function1 {
    public final SplashFragment fragment;

    public NavigationObserver(SplashFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object unit) {
        // Uses the fragment's nav controller, and navigate throws IllegalArgumentException if the
        // current destination has no such action, so each call works only while the splash is
        // showing.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_splash_to_home);
        return w.m.a;
    }
}
