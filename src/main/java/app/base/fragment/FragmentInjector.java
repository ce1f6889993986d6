package app.base.fragment;

import app.onboarding.async.FragmentInjectable;

/** A bottom sheet with injection, on HiltFragment. */
public interface FragmentInjector extends FragmentInjectable {
}
