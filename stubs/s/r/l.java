package s.r;

import androidx.paging.PagedList;

/** Stands for androidx.paging.PagedList (paging 2), whose constructor is not public: wraps it. */
public final class l<T> {
    public final PagedList<T> real;

    public l(PagedList<T> real) {
        this.real = real;
    }

    /** getDataSource */
    public g i() {
        // Gives a new g whose c() invalidates the source. Unlike PagedList.getDataSource, it does
        // not return the DataSource itself, so the result cannot be cast to one.
        return real.getDataSource()::invalidate;
    }
}
