package x.a;

/** Stands for kotlinx.coroutines.CoroutineScope (kotlinx-coroutines-core). */
public interface b0_2 extends kotlinx.coroutines.CoroutineScope {
}
