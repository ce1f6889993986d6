/*
 * A builder contract whose overrides narrow Hilt's return types to this module's builder and
 * component, so calls chain without casts.
 */
package app.di;

import android.app.Activity;

/**
 * Builds the component of one activity; ActivityComponentManager calls activity(..) then build().
 */
public interface ActivityComponentBuilder
        extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    @Override
    ActivityComponentBuilder activity(Activity activity);

    @Override
    ActivityComponent build();
}
