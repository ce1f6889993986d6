/*
 * Submits each observed currency list to the fragment's adapter and shows the no-items label only
 * when the list is empty.
 */
package app.onboarding.async;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.List;

public final class CurrencyListObserver<T> implements Observer<T> {

   public final ChooseCurrencyFragment fragment;

   public CurrencyListObserver(ChooseCurrencyFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(T t) {
      List it = (List) t;
      this.fragment.adapter.submitList(it);
      TextView tvNoItem = this.fragment.binding.tvNoItem;
      // INVISIBLE rather than GONE keeps the label's space in the layout.
      tvNoItem.setVisibility(it.isEmpty() ? View.VISIBLE : View.INVISIBLE);
   }

}
