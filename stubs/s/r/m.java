/*
 * A null list is passed on as null.
 */
package s.r;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** Stands for androidx.paging.PagedListAdapter; submitList also takes the wrapped s.r.l. */
public abstract class m<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<T, VH> {
    protected m(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public void submitList(l<T> pagedList) {
        submitList(pagedList == null ? null : pagedList.real);
    }
}
