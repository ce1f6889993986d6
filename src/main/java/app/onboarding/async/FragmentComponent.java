/*
 * A single inject call takes any FragmentInjectable, so one component type serves every such
 * fragment.
 */
package app.onboarding.async;

/** The fragment component as HiltFragmentBase sees it: it injects any fragment on that base. */
public interface FragmentComponent {
    void inject(FragmentInjectable fragment);
}
