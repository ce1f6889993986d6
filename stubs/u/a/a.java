package u.a;

/** Stands for javax.inject.Provider (javax.inject). */
public interface a<T> extends javax.inject.Provider<T> {
}
