/*
 * A builder contract whose overrides narrow Hilt's return types so fragment components build
 * without casts.
 */
package app.di;

import androidx.fragment.app.Fragment;

/**
 * Builds the component of one fragment; FragmentComponentManager calls fragment(..) then build().
 */
public interface FragmentComponentBuilder
        extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    @Override
    FragmentComponentBuilder fragment(Fragment fragment);

    @Override
    FragmentComponent build();
}
