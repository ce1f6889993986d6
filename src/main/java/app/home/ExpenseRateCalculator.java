/*
 * Turns pushed expense lists into day-of-week rate maps. Lists offered through emit go into a
 * conflated channel. A flow started in the constructor reads that channel on the IO dispatcher and
 * hands each list to a WeeklyRateCollector, which offers its result to ratesFlow for getRates.
 * Both channels keep only the newest value, so a reader may skip intermediate lists or maps. The
 * pipeline lives as long as the given scope.
 */
package app.home;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.expense.dao.ExpenseEntity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.ConflatedBroadcastChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class ExpenseRateCalculator implements RateCalculator {
  public final CoroutineScope scope;
  /**
   * Shared with WeeklyRateCollector, which resets its time for every expense it reads.
   */
  public final Calendar calendar;
  public final ConflatedBroadcastChannel<List<ExpenseEntity>> inputFlow;
  public final ConflatedBroadcastChannel<Map<Integer, Integer>> ratesFlow;

  public ExpenseRateCalculator(CoroutineScope scope) {
    Intrinsics.checkNotNullParameter(scope, "scope");
    this.scope = scope;
    Calendar instance = Calendar.getInstance();
    this.calendar = instance;
    ConflatedBroadcastChannel<List<ExpenseEntity>> expensesFlow = new ConflatedBroadcastChannel<>();
    this.inputFlow = expensesFlow;
    this.ratesFlow = new ConflatedBroadcastChannel<>();
    FlowKt.launchIn(FlowKt.onEach(FlowKt.flowOn(FlowKt.asFlow(expensesFlow), Dispatchers.getIO()), new WeeklyRateCollector(this, null)), scope);
  }

  @Override
  public Object emit(List<ExpenseEntity> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // Offering to a conflated channel does not suspend and replaces any value not yet taken, so
    // the continuation is unused.
    this.inputFlow.offer(list);
    return w.m.a;
  }

  @Override
  public Flow<Map<Integer, Integer>> getRates() {
    // Each call wraps the same channel, so every collector sees the latest map and then later
    // ones.
    return FlowKt.asFlow(this.ratesFlow);
  }
}
