/*
 * Coroutine block that handles one FlowResult of the selected language for
 * ChooseLanguageViewModel. e makes a fresh instance bound to the same view model and stores the
 * incoming value in it; l chains e and h; h reads that stored value and, for a successful string
 * result, records it as the initial language the first time and then passes it with
 * selectedLanguage to s.b0.q.l.
 */
package app.onboarding.async;

import app.common.FlowResult;

import com.obnenor.expense.ui.onboarding.ChooseLanguageViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.obnenor.expense.ui.onboarding.ChooseLanguageViewModel$observeSelectedLanguage$1", f = "ChooseLanguageViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveSelectedLanguage extends w.p.j.a.h implements w.r.b.p {
    // Set only by e before h runs; h expects a FlowResult here and casts it.
    public Object value;
    public final ChooseLanguageViewModel viewModel;

    public ObserveSelectedLanguage(ChooseLanguageViewModel chooseLanguageViewModel, w.p.d completion) {
        super(2, completion);
        this.viewModel = chooseLanguageViewModel;
    }

    @Override
    public final w.p.d<w.m> e(Object obj, w.p.d<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A new instance per received value, so per-value state stays in this holder and shared
        // state lives only in the view model.
        ObserveSelectedLanguage observeSelectedLanguage = new ObserveSelectedLanguage(this.viewModel, completion);
        observeSelectedLanguage.value = obj;
        return observeSelectedLanguage;
    }

    @Override
    public final Object l(Object flowResult, Object completion) {
        return ((ObserveSelectedLanguage) e(flowResult, (w.p.d) completion)).h(w.m.a);
    }

    @Override
    public final Object h(Object result) {
        // Rethrows if the resumed result carries a failure, before any view-model state is
        // touched.
        ResultKt.throwOnFailure(result);
        FlowResult flowResult = (FlowResult) this.value;
        Intrinsics.checkNotNullParameter(flowResult, "$this$data");
        // A non-success result, or a success whose data is null, gives null and leaves the view
        // model unchanged; success data that is not a String fails the cast below.
        FlowResult.Success success = (FlowResult.Success) (!(flowResult instanceof FlowResult.Success) ? null : flowResult);
        String str = (String) (success != null ? success.data : null);
        if (str != null) {
            ChooseLanguageViewModel chooseLanguageViewModel = this.viewModel;
            // Only the first received language is kept as the initial one
            if (chooseLanguageViewModel.initialLanguage == null) {
                chooseLanguageViewModel.initialLanguage = str;
            }
            s.b0.q.l(chooseLanguageViewModel.selectedLanguage, str);
        }
        return w.m.a;
    }
}
