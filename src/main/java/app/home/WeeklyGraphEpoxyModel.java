/*
 * Concrete Epoxy model for the graph card: it uses layout_expense_graph and creates a fresh
 * GraphHolder for each new view. setData calls onMutation before storing the value, so Epoxy can
 * tell when the model changes after it was added. validateBeforeBind and handlePostBind then fail
 * if the state changed between being added and being bound, or during the bind itself. equals and
 * hashCode include data, so models with equal data and equal base state compare as the same.
 */
package app.home;

import android.annotation.SuppressLint;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.obnenor.expense.R;

@SuppressLint("NonConstantResourceId")
public class WeeklyGraphEpoxyModel extends BaseGraphEpoxyModel
      implements GeneratedModel<BaseGraphEpoxyModel.GraphHolder>, GraphModelBuilder {

   @Override
   public GraphModelBuilder setId(CharSequence key, long id) {
      id(key, id);
      return this;
   }

   @Override
   public void handlePostBind(GraphHolder holder, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public GraphModelBuilder setData(GraphData data) {
      onMutation();
      this.data = data;
      return this;
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
   }

   @Override
   public EpoxyModel<GraphHolder> id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public GraphHolder createNewHolder(ViewParent parent) {
      return createHolder();
   }

   @Override
   public void unbind(GraphHolder holder) {
      super.unbind(holder);
   }

   public GraphHolder createHolder() {
      return new GraphHolder();
   }

   public void validateBeforeBind(int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   public WeeklyGraphEpoxyModel withId(long id) {
      super.id(id);
      return this;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof WeeklyGraphEpoxyModel)) {
         return false;
      }
      if (!super.equals(o)) {
         return false;
      }
      WeeklyGraphEpoxyModel that = (WeeklyGraphEpoxyModel) o;
      // Null-safe comparison: two models with null data are equal here, while null against
      // non-null is not.
      if (data != null ? !data.equals(that.data) : that.data != null) {
         return false;
      }
      return true;
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, GraphHolder object, int position) {
      validateBeforeBind(position);
   }

   @Override
   public int hashCode() {
      // The four zero terms add nothing but keep the 31-multiplier chain. For a base hash h this
      // gives h*31^5, plus data's hash, or 0 when data is null.
      int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
      return result + (data != null ? data.hashCode() : 0);
   }

   @Override
   public int getDefaultLayout() {
      return R.layout.layout_expense_graph;
   }

   @Override
   public String toString() {
      return new StringBuilder("WeeklyGraphEpoxyModel_{data=").append(data).append("}").append(super.toString()).toString();
   }
}
