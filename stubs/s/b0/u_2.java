package s.b0;

/**
 * Stands for androidx.work.WorkManager (work-runtime) as a type name only: providers typed with it hand
 * out the real WorkManager, so their values are taken as WorkManager.
 */
public abstract class u_2 extends androidx.work.WorkManager {
}
