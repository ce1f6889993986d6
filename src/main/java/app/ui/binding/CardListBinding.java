/*
 * Keeps the card root, its add button and its recycler view as final fields for a card that holds
 * a list. The text view passed in is not stored.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardListBinding {
    public final MaterialCardView rootView;
    public final MaterialButton addButton;
    public final RecyclerView recyclerView;

    public CardListBinding(MaterialCardView rootView, MaterialButton addButton, RecyclerView recyclerView, TextView textView) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }
}
