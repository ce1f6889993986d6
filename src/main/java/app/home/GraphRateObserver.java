/*
 * Passes each GraphData value it observes to the home fragment's controller as a graph rate
 * update.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.obnenor.expense.ui.home.HomeFragment;

public final class GraphRateObserver<T> implements Observer<GraphData> {

   public GraphRateObserver(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(GraphData it) {
      fragment.getController().updateGraphRate(it);
   }

   public final HomeFragment fragment;

}
