/*
 * Narrows Hilt's retained builder so build returns RetainedComponent, whose
 * activityComponentBuilder creates activity components.
 */
package app.di;

/**
 * Builds the retained component that ActivityRetainedComponentManager keeps across configuration
 * changes.
 */
public interface ActivityRetainedComponentBuilder
        extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    @Override
    RetainedComponent build();
}
