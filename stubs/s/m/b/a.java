package s.m.b;

/**
 * Stands for androidx.hilt.work.HiltWorkerFactory (stand-in in stubs/) as the type ExpenseApplication
 * holds; the stand-in extends it.
 */
public abstract class a extends androidx.work.WorkerFactory {
}
