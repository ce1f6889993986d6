package app.home;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.expense.dao.ExpenseEntity;

/**
 * Turns expense lists given to emit into per-weekday rate maps, exposed by getRates.
 */
public final class ExpenseRateCalculator implements RateCalculator {
  public final x.a.b0_2 scope;
  /**
   * Shared with WeeklyRateCollector, which moves its time for each expense.
   */
  public final Calendar calendar;
  public final x.a.e2.m<List<ExpenseEntity>> inputFlow;
  public final x.a.e2.m<Map<Integer, Integer>> ratesFlow;

  public ExpenseRateCalculator(x.a.b0_2 scope) {
    w.r.c.k.e(scope, "scope");
    this.scope = scope;
    Calendar instance = Calendar.getInstance();
    this.calendar = instance;
    x.a.e2.m<List<ExpenseEntity>> expensesFlow = new x.a.e2.m<>();
    this.inputFlow = expensesFlow;
    this.ratesFlow = new x.a.e2.m<>();
    // Binds the input flow to a WeeklyRateCollector for this calculator in the given scope.
    c.d.a.a.a.c0(new x.a.f2.o(c.d.a.a.a.x(new x.a.f2.f(expensesFlow), x.a.m0.b_4), new WeeklyRateCollector(this, null)), scope);
  }

  @Override
  public Object emit(List<ExpenseEntity> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // Only passes the list on; WeeklyRateCollector works out the rates.
    this.inputFlow.k(list);
    return w.m.a;
  }

  @Override
  public x.a.f2.d<Map<Integer, Integer>> getRates() {
    return new x.a.f2.f(this.ratesFlow);
  }
}
