/*
 * Zero-argument function returning the fragment it was built with; since a Fragment is a
 * ViewModelStoreOwner, it fits as the owner source for ViewModelStoreProvider.
 */
package app.settings.work;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
