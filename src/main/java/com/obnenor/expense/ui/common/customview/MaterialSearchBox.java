/*
 * A card-styled search box that places an edit field and a search icon side by side. The
 * constructor reads background color, corner radius and hint from styled attributes, builds both
 * children in code, and sizes them with layout params so the field stops short of the icon. It
 * then attaches a SearchTextWatcher that receives the box itself. A caller supplies one
 * OnSearchTextChangeListener through the setter, which stores it in searchListener.
 */
package com.obnenor.expense.ui.common.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.di.AttrIds;
import app.base.expense.ui.common.search.SearchTextWatcher;

import com.obnenor.expense.R;
import com.google.android.material.card.MaterialCardView;

import s.b0.q;

public final class MaterialSearchBox extends MaterialCardView {

    /**
     * Field initializers run after the MaterialCardView constructor returns but before the body of
     * the three-argument constructor, so iconSize and horizontalPadding are ready when the layout
     * params are built.
     */
    public final int iconSize = q.p(this, 35);
    public final EditText searchInput;
    public final AppCompatImageView searchIcon;
    public final int horizontalPadding = q.p(this, 16);
    /**
     * Null until setOnSearchTextChangeListener is called; a later call replaces the earlier
     * listener.
     */
    public OnSearchTextChangeListener searchListener;

    public MaterialSearchBox(@NonNull Context ctx) {
        this(ctx, null);
    }

    public MaterialSearchBox(@NonNull Context ctx, @Nullable AttributeSet attributeSet) {
        // Both shorter constructors end here, with the card view style attribute as the default
        // style.
        this(ctx, attributeSet, R.attr.materialCardViewStyle);
    }

    public MaterialSearchBox(@NonNull Context ctx, @Nullable AttributeSet attributeSet, int defAttrStyle) {
        super(ctx, attributeSet, defAttrStyle);
        // Get Attributes
        TypedArray a = getContext().obtainStyledAttributes(attributeSet, AttrIds.STYLE_IDS, defAttrStyle, 0);
        // Attributes are read by position in AttrIds.STYLE_IDS: index 0 is the color (white if
        // absent), 1 the radius (0 if absent), 2 the hint, which falls back to "Search".
        int backgroundColor = a.getColor(0, Color.WHITE);
        float backgroundRadius = a.getDimension(1, 0f);
        String hintText = a.getString(2);
        if (hintText == null) hintText = "Search";
        // All reads come before recycle, since the TypedArray must not be used afterwards.
        a.recycle();

        // Setting Attributes
        setCardBackgroundColor(backgroundColor);
        setRadius(backgroundRadius);

        // Initialize layout
        searchIcon = new AppCompatImageView(getContext());
        // The children take their own default styles; the box's attributes, its id among them,
        // stay on the box.
        searchInput = new EditText(getContext());

        // Init Properties
        searchInput.setHint(hintText);

        // Input Configurations
        setCardElevation(0);

        // The field fills the card's width up to the icon and its two 16-unit margins.
        final LayoutParams inputLP = new LayoutParams(LayoutParams.MATCH_PARENT, q.p(searchInput, 50));
        inputLP.setMarginStart(horizontalPadding);
        // The sum is computed from the same fields the icon's params use, so a change to iconSize
        // or horizontalPadding moves both views together.
        inputLP.setMarginEnd(iconSize + 2 * horizontalPadding);
        inputLP.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        searchInput.setLayoutParams(inputLP);

        searchInput.setGravity(Gravity.CENTER_VERTICAL);
        searchInput.setEnabled(true);
        searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        searchInput.setClickable(true);

        // Icon Configurations
        final LayoutParams iconLP = new LayoutParams(iconSize, iconSize);
        iconLP.setMarginStart(horizontalPadding);
        iconLP.setMarginEnd(horizontalPadding);
        iconLP.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        searchIcon.setLayoutParams(iconLP);

        // View Configuration
        setCheckable(false);
        // CENTER_INSIDE shrinks the drawable to fit the icon's square if it is larger and never
        // enlarges it.
        searchIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        searchIcon.setImageResource(R.drawable.ic_search);

        // Views are drawn in the order they are added; the field ends before the icon.
        addView(searchIcon);
        addView(searchInput);

        searchInput.addTextChangedListener(new SearchTextWatcher(MaterialSearchBox.this));
    }

    public final void setOnSearchTextChangeListener(@NonNull OnSearchTextChangeListener listener) {
        searchListener = listener;
    }

    public interface OnSearchTextChangeListener {
        void onTextChanged(String text);
    }

}
