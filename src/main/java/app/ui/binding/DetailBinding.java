/*
 * Gathers the views of a detail screen on a coordinator layout: three frame containers, an
 * expanded title image, a toolbar and a note text. Of the thirteen views passed in, seven are
 * kept.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

public final class DetailBinding {
    public final CoordinatorLayout rootView;
    public final FrameLayout headerContainer;
    public final FrameLayout infoContainer;
    public final FrameLayout mainContainer;
    public final AppCompatImageView titleExpanded;
    public final Toolbar titleToolbar;
    public final TextView toolbarNote;

    /**
     * Arguments bind by position, so the containers must be passed in header, info, main order.
     * Swapping two frame layouts still compiles but points each field at the wrong view.
     */
    public DetailBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, FrameLayout headerContainer, FrameLayout infoContainer, FrameLayout mainContainer, AppCompatImageView titleExpanded, LinearLayout toolbarInfoLayout, NestedScrollView toolbarLayout, Toolbar titleToolbar, TextView toolbarAmount, TextView toolbarCategory, TextView toolbarNote, TextView toolbarTitle) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.infoContainer = infoContainer;
        this.mainContainer = mainContainer;
        this.titleExpanded = titleExpanded;
        this.titleToolbar = titleToolbar;
        this.toolbarNote = toolbarNote;
    }
}
