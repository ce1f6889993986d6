package s.t.b;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** Stands for androidx.recyclerview.widget.ListAdapter (recyclerview): q() is submitList(). */
public abstract class v_2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    protected v_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public void q(List<T> list) {
        submitList(list);
    }
}
