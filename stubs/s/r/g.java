package s.r;

import androidx.paging.DataSource;

/**
 * Stands for androidx.paging.DataSource (paging 2), whose constructor is not public: the data
 * sources the project builds implement this, c is invalidate; a stands for DataSource.Factory.
 */
public interface g {
    /** invalidate */
    void c();

    /** DataSource.Factory: create() hands on to the project's a(). */
    abstract class a<K, V> extends DataSource.Factory<K, V> {
        /** create */
        public abstract g a();

        @Override
        @SuppressWarnings("unchecked")
        public DataSource<K, V> create() {
            return (DataSource<K, V>) a();
        }
    }
}
