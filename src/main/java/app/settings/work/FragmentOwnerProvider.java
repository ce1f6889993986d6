package app.settings.work;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends w.r.c.l implements w.r.b.a {
    public final Fragment fragment;

    /**
     * Returns the fragment itself as the store owner.
     */
    @Override
    public Object c() {
        return this.fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
