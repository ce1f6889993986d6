package app.settings.work;

import com.obnenor.expense.ui.common.customview.MaterialSearchBox;

public final class SearchTextListener implements MaterialSearchBox.OnSearchTextChangeListener, w.r.c.g {
    public final w.r.b.l callback;

    public SearchTextListener(w.r.b.l callback) {
        this.callback = callback;
    }

    @Override
    public w.b a() {
        return this.callback;
    }

    @Override
    public final void onTextChanged(String str) {
        w.r.c.k.e(str, "text");
        this.callback.n(str);
    }

    /**
     * Equality goes by the wrapped callback, so two wrappers around equal callbacks count as one
     * listener. hashCode() follows the same rule.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MaterialSearchBox.OnSearchTextChangeListener) || !(obj instanceof w.r.c.g)) {
            return false;
        }
        return w.r.c.k.a(this.callback, ((w.r.c.g) obj).a());
    }

    @Override
    public int hashCode() {
        return this.callback.hashCode();
    }
}
