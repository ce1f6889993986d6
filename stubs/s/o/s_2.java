package s.o;

/** Stands for androidx.lifecycle.LifecycleCoroutineScope (lifecycle-runtime-ktx), as the CoroutineScope it is. */
public interface s_2 extends kotlinx.coroutines.CoroutineScope {
}
