/*
 * Epoxy model for the income and outcome row, built on IncomeOutcomeEpoxyModel. It holds an
 * IncomeOutcomeData, inflates layout_expense_in_out and creates a plain Holder. The setters call
 * onMutation before changing state. The bind hooks check that the model was not changed after it
 * was added to a controller, so data must be set before addTo. equals and hashCode combine the
 * superclass values with data, which Epoxy uses to tell whether a row needs rebinding.
 */
package app.home;

import android.annotation.SuppressLint;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.obnenor.expense.R;

import java.util.Objects;

@SuppressLint({"NonConstantResourceId"})
public class IncomeOutcomeEpoxyModel_ extends IncomeOutcomeEpoxyModel implements GeneratedModel<IncomeOutcomeEpoxyModel.Holder>, IncomeOutcomeModelBuilder {
  @Override
  public IncomeOutcomeModelBuilder data(IncomeOutcomeData data) {
    // onMutation lets Epoxy reject a change made after the model was added to a controller, so
    // data must be set before addTo.
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the controller and state so the later bind checks have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyModel<IncomeOutcomeEpoxyModel.Holder> id(long id) {
    // Returns this so the builder chain keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public IncomeOutcomeEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return newHolder();
  }

  public IncomeOutcomeEpoxyModel.Holder newHolder() {
    return new IncomeOutcomeEpoxyModel.Holder();
  }

  @Override
  public void unbind(IncomeOutcomeEpoxyModel.Holder holder) {
    IncomeOutcomeEpoxyModel.Holder modelHolder = (IncomeOutcomeEpoxyModel.Holder) holder;
  }

  @Override
  public void handlePostBind(IncomeOutcomeEpoxyModel.Holder holder, int position) {
    IncomeOutcomeEpoxyModel.Holder modelHolder = (IncomeOutcomeEpoxyModel.Holder) holder;
    // Runs after binding and throws if the bind call itself altered the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holderOwner, IncomeOutcomeEpoxyModel.Holder holder, int position) {
    IncomeOutcomeEpoxyModel.Holder modelHolder = (IncomeOutcomeEpoxyModel.Holder) holder;
    // Runs before binding and throws if the model changed between being added and being bound.
    reportChangedBeforeBind(position);
  }

  public void reportChangedBeforeBind(int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  // Like id(long), but typed to this class so calls can chain into other setters.
  public IncomeOutcomeEpoxyModel_ withId(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IncomeOutcomeEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IncomeOutcomeEpoxyModel_)) {
      return false;
    }
    // The superclass compares id and the other base state first, so equal data alone is not
    // enough.
    if (!super.equals(obj)) {
      return false;
    }
    IncomeOutcomeEpoxyModel other = (IncomeOutcomeEpoxyModel_) obj;
    Objects.requireNonNull(other);
    IncomeOutcomeData data = this.data;
    IncomeOutcomeData otherData = other.data;
    // Two null data values count as equal; otherwise IncomeOutcomeData.equals decides.
    return data == null ? otherData == null : data.equals(otherData);
  }

  @Override
  public int hashCode() {
    // The three zero terms add nothing, so this is super.hashCode() * 31^4. For example, a super
    // hash of 1 gives 923521 before data's hash is added, and larger values wrap on int overflow.
    int hashCode = ((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31;
    IncomeOutcomeData data = this.data;
    // Null data contributes 0, matching equals treating two nulls as equal.
    return hashCode + (data != null ? data.hashCode() : 0);
  }

  @Override
  public String toString() {
    // The builder starts with this prefix; the data, a closing brace and the superclass string
    // follow.
    StringBuilder g = c.c.a.a.a.g("IncomeOutcomeEpoxyModel_{data=");
    g.append(this.data);
    g.append("}");
    g.append(super.toString());
    return g.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is set explicitly on the model.
    return R.layout.layout_expense_in_out;
  }
}
