/*
 * Coroutine block run for each FlowResult received by SettingsViewModel. e creates a new instance
 * for the same view model holding the incoming value, l chains e and h, and h skips any
 * non-success result and otherwise passes the success data, with the view model's themeNameEvent
 * cast to MutableLiveData, to s.b0.q.l.
 */
package app.settings.work;

import app.common.FlowResult;

import com.obnenor.expense.ui.settings.SettingsViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.obnenor.expense.ui.settings.SettingsViewModel$observeSelectedCurrency$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveSelectedCurrency extends w.p.j.a.h implements w.r.b.p {
    // Holds the received FlowResult between e and h.
    public Object value;
    public final SettingsViewModel viewModel;

    public ObserveSelectedCurrency(SettingsViewModel settingsViewModel, w.p.d completion) {
        super(2, completion);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final w.p.d<w.m> e(Object obj, w.p.d<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        ObserveSelectedCurrency observeSelectedCurrency = new ObserveSelectedCurrency(this.viewModel, completion);
        observeSelectedCurrency.value = obj;
        return observeSelectedCurrency;
    }

    @Override
    public final Object l(Object flowResult, Object completion) {
        return ((ObserveSelectedCurrency) e(flowResult, (w.p.d) completion)).h(w.m.a);
    }

    @Override
    public final Object h(Object obj) {
        // A failed resume result is rethrown before the stored value is examined.
        ResultKt.throwOnFailure(obj);
        FlowResult flowResult = (FlowResult) this.value;
        // Any non-success result ends the step with no update, so themeNameEvent is left as it
        // was.
        if (!(flowResult instanceof FlowResult.Success)) {
            return w.m.a;
        }
        // The data is passed on without a type or null check; a themeNameEvent that is not a
        // MutableLiveData fails this cast.
        s.b0.q.l((androidx.lifecycle.MutableLiveData) this.viewModel.themeNameEvent, ((FlowResult.Success) flowResult).data);
        return w.m.a;
    }
}
