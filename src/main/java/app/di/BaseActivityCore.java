/*
 * Abstract type that gathers the injector interfaces for home, backup, export, import, sheets,
 * dialogs, entry, logs, statistics, about, onboarding, welcome, setup, settings, preferences,
 * feedback, category and splash. It adds the settings fragment listener and Hilt's fragment
 * view-model entry point. A single implementing object can therefore serve every one of those
 * injection calls.
 */
package app.di;

import app.expense.entry.EntryInjector;
import app.expense.logs.LogsInjector;
import app.onboarding.async.OnboardingInjector;
import app.onboarding.async.SetupInjector;
import app.onboarding.async.WelcomeInjector;
import app.settings.work.PreferencesInjector;
import app.settings.work.SettingsFragmentListener;
import app.settings.work.SettingsInjector;
import app.ui.about.AboutInjector;
import app.ui.backup.BackupInjector;
import app.ui.backup.ExportInjector;
import app.ui.backup.ImportInjector;
import app.ui.category.CategoryInjector;
import app.ui.feedback.FeedbackInjector;
import app.ui.home.HomeInjector;
import app.ui.shared.dialog.DialogInjector;
import app.ui.shared.sheet.SheetInjector;
import app.ui.splash.SplashInjector;
import app.ui.statistics.StatisticsInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivityCore implements HomeInjector, BackupInjector, ExportInjector, ImportInjector,
        SheetInjector, DialogInjector, EntryInjector, LogsInjector, StatisticsInjector, AboutInjector,
        OnboardingInjector, WelcomeInjector, SetupInjector, SettingsInjector, PreferencesInjector,
        SettingsFragmentListener, FeedbackInjector, CategoryInjector, SplashInjector, FragmentEntryPoint, GeneratedComponent {
}
