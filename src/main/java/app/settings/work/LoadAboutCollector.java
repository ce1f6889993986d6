/*
 * Compares the collected status with the version code from AppInfoModule and passes darkModeState
 * and the boolean to s.b0.q.l. A status of 42 against version code 40 gives true, equal values
 * give false, and a null status throws NullPointerException when unboxed.
 */
package app.settings.work;

import app.core.expense.di.AppInfoModule;
import com.obnenor.expense.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Marks in darkModeState whether the update check has stored an update (a version code above the app's own).
 */
public final class LoadAboutCollector extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SettingsViewModel viewModel;

    public LoadAboutCollector(SettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Integer updateStatus) {
        s.b0.q.l(this.viewModel.darkModeState, updateStatus > AppInfoModule.provideAppInfo().getVersionCode());
        return Unit.INSTANCE;
    }
}
