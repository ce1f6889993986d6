package app.progress;

/**
 * Where the label is aligned: to the progress or to the whole ProgressView container.
 */
public enum LabelAlignment {
    /**
     * Declaration order fixes ordinal(): ALIGN_PROGRESS is 0, ALIGN_CONTAINER is 1.
     */
    ALIGN_PROGRESS,
    ALIGN_CONTAINER
}
