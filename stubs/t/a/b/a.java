package t.a.b;

/** Stands for dagger.hilt.internal.GeneratedComponent (hilt-core). */
public interface a extends dagger.hilt.internal.GeneratedComponent {
}
