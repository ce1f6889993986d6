/*
 * Coroutine body that combines a recent-expenses result with a period string. k is the
 * three-argument entry: it makes a fresh instance per call, stores both inputs and runs h. When
 * the result is a Success with a non-null list, h builds a mapper for that period and maps each
 * ExpenseEntity to an ExpenseUiModel. It then posts the mapped list to the view model's
 * recentData. Other results post nothing.
 */
package app.home;

import com.obnenor.expense.ui.home.HomeViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.expense.dao.ExpenseEntity;
import app.main.expense.ui.common.ExpenseUiModel;
import app.common.MutableLiveEvent;
import app.common.FlowResult;
import app.convert.Converter;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.obnenor.expense.ui.home.HomeViewModel$observeWeekExpenses$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class WeekExpenseCollector extends w.p.j.a.h implements w.r.b.q {
  public Object recent;
  public Object period;
  public final HomeViewModel viewModel;

  public WeekExpenseCollector(HomeViewModel viewModel, w.p.d continuation) {
    super(3, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object k(Object recentValue, Object periodValue, Object continuationValue) {
    FlowResult recent = (FlowResult) recentValue;
    String period = (String) periodValue;
    w.p.d continuation = (w.p.d) continuationValue;
    // Only recent is checked; a null period passes through and reaches the mapper as a null value.
    Intrinsics.checkNotNullParameter(recent, "recent");
    Intrinsics.checkNotNullParameter(continuation, "continuation");
    // A fresh instance per call keeps the inputs of concurrent calls apart.
    WeekExpenseCollector collector = new WeekExpenseCollector(this.viewModel, continuation);
    collector.recent = recent;
    collector.period = period;
    return collector.h(w.m.a);
  }

  @Override
  public final Object h(Object obj) {
    w.m unit = w.m.a;
    ResultKt.throwOnFailure(obj);
    FlowResult recentResult = (FlowResult) this.recent;
    String period = (String) this.period;
    // Any result that is not a Success leaves recentData unchanged.
    FlowResult.Success success = (FlowResult.Success) (!(recentResult instanceof FlowResult.Success) ? null : recentResult);
    if (success != null) {
      Iterable expenses = (List) success.data;
      // A Success carrying a null list also posts nothing.
      if (expenses == null) {
        return unit;
      }

      // The mapper is rebuilt on every call so it always uses the current period.
      Converter<ExpenseEntity, ExpenseUiModel> mapper = this.viewModel.mapperFactory.createMapper(new StringSupplier(period));
      MutableLiveEvent recentData = this.viewModel.recentData;
      // Sized to the list's length when it is a Collection, otherwise 10.
      Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(expenses, 10));
      for (ExpenseEntity item : (Iterable<ExpenseEntity>) expenses) {
        collection.add(mapper.convert(item));
      }
      // Order follows the source list, and an empty list posts an empty collection.
      s.b0.q.l(recentData, collection);
    }
    return unit;
  }
}
