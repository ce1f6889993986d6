package x.a;

/** Stands for kotlinx.coroutines.Job (kotlinx-coroutines-core). */
public interface e1 extends kotlinx.coroutines.Job {
}
