/*
 * The component implements this; callers pass the fragment to inject.
 */
package app.base.fragment;

/** The fragment component as HiltFragment sees it: it injects any bottom sheet on that base. */
public interface FragmentComponent {
    void injectFragment(FragmentInjector fragment);
}
