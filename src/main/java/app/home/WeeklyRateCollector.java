/*
 * Coroutine step that turns one list of expenses into a map from day of week to a whole-number
 * percentage and offers it on the calculator's ratesFlow. It sums amounts per Calendar.DAY_OF_WEEK
 * using the calculator's shared Calendar and finds the largest daily total. Then, for each of days
 * 1 to 7 that had an expense, it stores total / max * 100, truncated toward zero. e and l each
 * make a fresh instance holding the list, and l runs h at once.
 */
package app.home;

import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.expense.dao.ExpenseEntity;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

import kotlin.ResultKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

@DebugMetadata(c = "com.obnenor.expense.ui.home.ExpenseRateCalculatorImpl$observeExpenseList$1", f = "ExpenseRateCalculatorImpl.kt", l = {}, m = "invokeSuspend")
public final class WeeklyRateCollector extends w.p.j.a.h implements w.r.b.p {

  // The list handed in by e or l; h reads it as a List of ExpenseEntity.
  public Object expenses;
  public final ExpenseRateCalculator calculator;

  public WeeklyRateCollector(ExpenseRateCalculator expenseRateCalculator, w.p.d completion) {
    super(2, completion);
    this.calculator = expenseRateCalculator;
  }

  @Override
  public final w.p.d<w.m> e(Object obj, w.p.d<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    WeeklyRateCollector collector = new WeeklyRateCollector(this.calculator, completion);
    // Stores the flow's item so h can read it once resumed.
    collector.expenses = obj;
    return collector;
  }

  @Override
  public final Object l(Object obj, Object continuation) {
    w.p.d completion = (w.p.d) continuation;
    Intrinsics.checkNotNullParameter(completion, "completion");
    WeeklyRateCollector collector = new WeeklyRateCollector(this.calculator, completion);
    collector.expenses = obj;
    w.m unit = w.m.a;
    // The result of h is ignored; the step always reports w.m.a.
    collector.h(unit);
    return unit;
  }

  @Override
  public final Object h(Object obj) {
    ResultKt.throwOnFailure(obj);
    Iterable<ExpenseEntity> iterable = (List<ExpenseEntity>) this.expenses;
    ExpenseRateCalculator calculator = this.calculator;
    Objects.requireNonNull(calculator);
    // Sums the amounts per day of week (Calendar.DAY_OF_WEEK)
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    // The calendar's time is overwritten for each expense, so it holds no state between entries.
    Calendar calendar = calculator.calendar;
    Intrinsics.checkNotNullExpressionValue(calendar, "mCalendar");

    for (ExpenseEntity expenseEntity : iterable) {
      calendar.setTimeInMillis(expenseEntity.modifiedDate);
      // Field 7 is Calendar.DAY_OF_WEEK, giving 1 for Sunday through 7 for Saturday.
      int i = calculator.calendar.get(7);
      Object valueOf = new Integer(i);
      Float f = expenseEntity.amount.getValue();
      Float valueOf2 = (Float) linkedHashMap.get(valueOf);
      // A day seen for the first time starts from zero before its amount is added.
      if (valueOf2 == null) {
        valueOf2 = new Float(0.0f);
      }
      linkedHashMap.put(valueOf, new Float(f + valueOf2.floatValue()));
    }

    Iterator it = linkedHashMap.entrySet().iterator();
    Float f2;
    // With no expenses the maximum stays null and becomes 0 below; the result map then stays empty
    // because no day has a total.
    if (!it.hasNext()) {
      f2 = null;
    } else {
      Object next = it.next();
      float floatValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
      f2 = new Float(floatValue);
      while (it.hasNext()) {
        Object next2 = it.next();
        floatValue = ((Number) ((Map.Entry) next2).getValue()).floatValue();
        Float f3 = new Float(floatValue);
        // Keeps the running maximum across every day's total.
        f2 = new Float(Math.max(f2.floatValue(), f3.floatValue()));
      }
    }
    float f = 0.0f;
    if (f2 != null) {
      f = f2;
    }
    // Percentage of each day's total relative to the highest day
    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
    // Days are visited 1 to 7 so the result map is ordered Sunday first, whatever order the
    // expenses came in.
    Iterator it2 = new IntRange(1, 7).iterator();
    while (it2.hasNext()) {
      int v = ((IntIterator) it2).nextInt();
      Float dayTotal = (Float) linkedHashMap.get(new Integer(v));
      if (dayTotal != null) {
        // For example, with Monday 20 and Wednesday 60 the maximum is 60, so Wednesday gets 100
        // and Monday gets (int) 33.33, which is 33. Days with no expense get no entry.
        linkedHashMap2.put(new Integer(v), new Integer((int) ((double) dayTotal / f * 100)));
      }
    }
    ConflatedBroadcastChannel<Map<Integer, Integer>> ratesFlow = this.calculator.ratesFlow;
    // The conflated channel keeps only this newest map, replacing any earlier one not yet read.
    ratesFlow.offer(linkedHashMap2);
    return w.m.a;
  }
}
