/*
 * Binds a form screen under a coordinator layout: name, income and note inputs, a note image, a
 * chooser card, a recycler view, an apply button and a toolbar. Only the income input keeps its
 * text input layout. The name and note layouts, the app bar and the scroll container are taken but
 * not stored.
 */
package app.ui.binding;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormScreenBinding {
    public final CoordinatorLayout rootView;
    public final Button applyButton;
    public final MaterialCardView chooserCard;
    public final TextInputLayout incomeLayout;
    public final TextInputEditText inputIncome;
    public final TextInputEditText inputName;
    public final TextInputEditText inputNote;
    public final AppCompatImageView noteImage;
    public final RecyclerView recycler;
    public final MaterialToolbar toolbar;

    /**
     * The fourteen views bind by position. The three input layouts come before the three edit
     * texts, and each group runs in income, name, note order, so callers must pass them in exactly
     * that sequence.
     */
    public FormScreenBinding(CoordinatorLayout rootView, AppBarLayout appBar, Button applyButton, MaterialCardView chooserCard, TextInputLayout incomeLayout, TextInputLayout nameLayout, TextInputLayout noteLayout, TextInputEditText inputIncome, TextInputEditText inputName, TextInputEditText inputNote, AppCompatImageView noteImage, RecyclerView recycler, NestedScrollView scrollableContainer, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.chooserCard = chooserCard;
        this.incomeLayout = incomeLayout;
        this.inputIncome = inputIncome;
        this.inputName = inputName;
        this.inputNote = inputNote;
        this.noteImage = noteImage;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }
}
