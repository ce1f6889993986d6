/*
 * Keeps the outer card, an inner money card and the money amount text. Every argument is stored as
 * given, with no null checks.
 */
package app.ui.binding;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardPairBinding {
    public final MaterialCardView rootView;
    public final MaterialCardView moneyCard;
    public final TextView textMoneyAmount;

    public CardPairBinding(MaterialCardView rootView, MaterialCardView moneyCard, TextView textMoneyAmount) {
        this.rootView = rootView;
        this.moneyCard = moneyCard;
        this.textMoneyAmount = textMoneyAmount;
    }
}
