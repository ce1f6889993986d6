/*
 * Adds spacing around RecyclerView items: a bottom gap under every item, a top gap only above the
 * first adapter position, and optional equal left and right insets.
 */
package app.list.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // A missing holder, or one with no adapter position, gets -1, so it never receives top
        // spacing.
        int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
        if (position == 0 && !skipTopSpacing) {
            outRect.top = spacing;
        }

        // Because only the first item gets a top gap, spacing 16 leaves 16 pixels between
        // neighbours rather than 32.
        outRect.bottom = spacing;

        Number sideSpacing = this.sideSpacing;
        // When sideSpacing is null, left and right are not set here.
        if (sideSpacing != null) {
            outRect.right = outRect.left = sideSpacing.intValue();
        }
    }

    public final boolean skipTopSpacing;
    public final Integer sideSpacing;
    public final int spacing;

    public ItemSpacingDecoration() {
        // Mask 7 sets all three bits, which means spacing 0, no side spacing, and top spacing
        // kept.
        this(0, null, false, 7, null);
    }

    public ItemSpacingDecoration(int spacing, Integer sideSpacing, boolean skipTopSpacing) {
        this.spacing = spacing;
        this.sideSpacing = sideSpacing;
        this.skipTopSpacing = skipTopSpacing;
    }

    // Default-argument constructor: each mask bit selects the default for one parameter
    public ItemSpacingDecoration(int spacing, Integer sideSpacing, boolean skipTopSpacing, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : spacing, (mask & 2) != 0 ? null : sideSpacing, (mask & 4) != 0 ? false : skipTopSpacing);
    }
}
