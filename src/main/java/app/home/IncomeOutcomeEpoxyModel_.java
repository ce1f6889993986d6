package app.home;

import android.annotation.SuppressLint;
import android.view.ViewParent;

import com.obnenor.expense.R;

import java.util.Objects;

/**
 * Row model for layout_expense_in_out; equals and hashCode cover superclass state plus data.
 */
@SuppressLint({"NonConstantResourceId"})
public class IncomeOutcomeEpoxyModel_ extends IncomeOutcomeEpoxyModel implements c.b.a.u_2, IncomeOutcomeModelBuilder {
  @Override
  public IncomeOutcomeModelBuilder data(IncomeOutcomeData data) {
    u();
    this.data = data;
    return this;
  }

  @Override
  public void j(c.b.a.m controller) {
    controller.addInternal(this);
    k(controller);
  }

  @Override
  public c.b.a.q q(long id) {
    // Returns this so id calls can be chained.
    super.q(id);
    return this;
  }

  @Override
  public c.b.a.p A(ViewParent parent) {
    return newHolder();
  }

  public IncomeOutcomeEpoxyModel.Holder newHolder() {
    return new IncomeOutcomeEpoxyModel.Holder();
  }

  @Override
  public void x(c.b.a.p holder) {
    IncomeOutcomeEpoxyModel.Holder modelHolder = (IncomeOutcomeEpoxyModel.Holder) holder;
  }

  @Override
  public void x(Object holder) {
    IncomeOutcomeEpoxyModel.Holder modelHolder = (IncomeOutcomeEpoxyModel.Holder) holder;
  }

  @Override
  public void f(Object holder, int position) {
    IncomeOutcomeEpoxyModel.Holder modelHolder = (IncomeOutcomeEpoxyModel.Holder) holder;
    y("The model was changed during the bind call.", position);
  }

  @Override
  public void g(c.b.a.t_2 holderOwner, Object holder, int position) {
    IncomeOutcomeEpoxyModel.Holder modelHolder = (IncomeOutcomeEpoxyModel.Holder) holder;
    reportChangedBeforeBind(position);
  }

  public void reportChangedBeforeBind(int position) {
    y("The model was changed between being added to the controller and being bound.", position);
  }

  // Unlike id(CharSequence, long), this returns the concrete model type.
  public IncomeOutcomeEpoxyModel_ id(long id) {
    super.q(id);
    return this;
  }

  @Override
  public IncomeOutcomeModelBuilder id(CharSequence key, long id) {
    r(key, id);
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
    if (!super.equals(obj)) {
      return false;
    }
    IncomeOutcomeEpoxyModel other = (IncomeOutcomeEpoxyModel_) obj;
    Objects.requireNonNull(other);
    IncomeOutcomeData data = this.data;
    IncomeOutcomeData otherData = other.data;
    // Two models with null data are equal; otherwise IncomeOutcomeData.equals decides.
    return data == null ? otherData == null : data.equals(otherData);
  }

  @Override
  public int hashCode() {
    // The zero terms add nothing: with super hash 1 and data hash 5 the result is 31^4 + 5 =
    // 923526; overflow wraps.
    int hashCode = ((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31;
    IncomeOutcomeData data = this.data;
    // Null data adds 0, in line with equals treating two nulls as equal.
    return hashCode + (data != null ? data.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Gives IncomeOutcomeEpoxyModel_{data=...} followed by the superclass text.
    StringBuilder g = c.c.a.a.a.g("IncomeOutcomeEpoxyModel_{data=");
    g.append(this.data);
    g.append("}");
    g.append(super.toString());
    return g.toString();
  }

  @Override
  public int o() {
    return R.layout.layout_expense_in_out;
  }
}
