/*
 * Each instance handles one emitted FlowResult. e builds a fresh copy with the emitted value
 * stored in value, and l runs e and then the copy's h. h first throws if it was given a failed
 * Result. For a Success it casts the data to Currency and passes languageNameEvent and the
 * currency's name to s.b0.q.l; any other FlowResult returns with no effect.
 */
package app.settings.work;

import app.common.FlowResult;
import app.expense.dao.Currency;

import com.obnenor.expense.ui.settings.SettingsViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Coroutine body for SettingsViewModel: each selected currency is shown as its name through
 * languageNameEvent; other results leave the label as it is.
 */
@DebugMetadata(c = "com.obnenor.expense.ui.settings.SettingsViewModel$loadSettings$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadSettingsCollector extends w.p.j.a.h implements w.r.b.p {
    public Object value;
    public final SettingsViewModel viewModel;

    public LoadSettingsCollector(SettingsViewModel settingsViewModel, w.p.d completion) {
        super(2, completion);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final w.p.d<w.m> e(Object obj, w.p.d<?> completion) {
        LoadSettingsCollector loadSettingsCollector = new LoadSettingsCollector(this.viewModel, completion);
        loadSettingsCollector.value = obj;
        return loadSettingsCollector;
    }

    @Override
    public final Object l(Object flowResult, Object completion) {
        return ((LoadSettingsCollector) e(flowResult, (w.p.d) completion)).h(w.m.a);
    }

    @Override
    public final Object h(Object obj) {
        ResultKt.throwOnFailure(obj);
        FlowResult flowResult = (FlowResult) this.value;
        if (flowResult instanceof FlowResult.Success) {
            // A Success carrying anything other than a Currency throws ClassCastException here.
            Currency currency = (Currency) ((FlowResult.Success) flowResult).data;
            s.b0.q.l(this.viewModel.languageNameEvent, currency.getName());
        }
        return w.m.a;
    }
}
