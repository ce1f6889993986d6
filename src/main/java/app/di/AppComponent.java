/*
 * Builds and caches the application's object graph: an application-wide component owns the
 * database, DAOs, repositories, network client, backup reader and worker factories. A retained
 * component hands out per-activity components, and those hand out per-fragment components that
 * fill fields on fragments. Long-lived objects sit in volatile fields that start as a
 * MemoizedSentinel; the first caller locks that sentinel, checks again, builds the object and
 * overwrites the field, so later callers skip the lock. Providers are SwitchingProvider or
 * ActivitySwitchingProvider objects whose integer id picks what get() builds, and each is stored
 * in a field when first asked for. initialize must run on the application before workers are built
 * through its worker factory, and ViewModels reach their assisted factories through a map keyed by
 * class name.
 */
package app.di;

import retrofit2.Retrofit;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.backup.BackupReader;
import app.backup.FileNamer;
import app.backup.naming.TimestampFileNamer;
import app.expense.data.BackupRepository;
import app.expense.data.BackupRepositoryImpl;
import app.expense.data.CurrencyRepository;
import app.core.expense.data.CurrencyRepositoryImpl;
import app.expense.data.ExpenseRepository;
import app.expense.data.ExpenseRepositoryImpl;
import app.core.expense.data.FeedbackWorkerFactory;
import app.core.expense.data.NetworkRepository;
import app.expense.data.SettingsRepository;
import app.expense.data.SettingsRepositoryImpl;
import app.core.expense.data.backup.CurrencyBackupSheet;
import app.core.expense.data.backup.CurrencyBackupSource;
import app.core.expense.data.backup.ExpenseBackupSheet;
import app.expense.data.backup.ExpenseBackupSource;
import app.core.expense.data.backup.ExportWorkerFactory;
import app.core.expense.data.backup.ImportWorkerFactory;
import app.expense.dao.BackupDao;
import app.expense.dao.CurrencyDao;
import app.expense.dao.CurrencyDaoImpl;
import app.expense.dao.ExpenseDao;
import app.expense.dao.SettingsDao;
import app.expense.dao.ExpenseDatabase;
import app.core.expense.data.network.ApiService;
import app.core.expense.data.update.CheckAboutUpdateWorkerFactory;
import app.core.expense.di.ApiServiceModule;
import app.core.expense.di.AppInfoModule;
import app.core.expense.di.BackupModule;
import app.core.expense.di.DatabaseModule;
import app.core.expense.di.DateFormatModule;
import app.core.expense.di.DecimalFormatModule;
import app.core.expense.di.NetworkClientModule;
import app.core.expense.di.NumberFormatModule;
import app.core.expense.ui.MainHost;
import app.expense.logs.ExpenseViewModelFactory;
import app.onboarding.async.ChooseLanguageViewModelFactory;
import app.ui.MainViewModelFactory;
import app.ui.backup.BackupViewModelFactory;
import app.ui.backup.ExportViewModelFactory;
import app.ui.backup.ImportViewModelFactory;
import com.obnenor.expense.ui.MainViewModel;
import app.core.expense.ui.MessageHost;
import app.core.expense.ui.backup.BackupMapper;
import com.obnenor.expense.ui.backup.BackupMessageViewModel;
import com.obnenor.expense.ui.backup.BackupViewModel;
import app.core.expense.ui.backup.ExportDialogFragment;
import com.obnenor.expense.ui.backup.ExportViewModel;
import app.core.expense.ui.backup.ImportDialogFragment;
import com.obnenor.expense.ui.backup.ImportViewModel;
import com.obnenor.expense.ui.onboarding.CurrencyMapper;
import app.core.expense.ui.common.dialog.InfoDialogFragment;
import com.obnenor.expense.ui.common.filter.ExpenseFilterFragment;
import com.obnenor.expense.ui.common.filter.ExpenseFilterViewModel;
import app.date.format.MonthDayRangeFormatter;
import app.date.format.SimpleRelativeDateFormatter;
import app.date.format.DateRangeFormatter;
import com.obnenor.expense.ui.language.LanguageProvider;
import app.base.expense.ui.common.category.CategoryProvider;
import app.base.expense.ui.common.category.ResourceProviderImpl;
import app.expense.entry.ExpenseEntryMapper;
import com.obnenor.expense.ui.entry.ExpenseEntryViewModel;
import com.obnenor.expense.ui.entry.ExpenseEntryViewModelFactory;
import com.obnenor.expense.ui.expenselogs.ExpenseLogMapper;
import com.obnenor.expense.ui.expenselogs.ExpenseViewModel;
import com.obnenor.expense.ui.expenselogs.source.ExpenseLogSourceFactory;
import com.obnenor.expense.ui.feedback.FeedbackViewModel;
import com.obnenor.expense.ui.home.ExpenseDetailMapper;
import com.obnenor.expense.ui.home.ExpenseRateCalculatorImpl;
import com.obnenor.expense.ui.home.HomeColorProvider;
import com.obnenor.expense.ui.home.HomeViewModel;
import app.home.HomeViewModelFactory_Factory;
import app.home.ExpenseRateCalculator;
import com.obnenor.expense.ui.home.ExpenseGraphMapper;
import app.onboarding.async.ChooseCurrencyFragment;
import com.obnenor.expense.ui.onboarding.ChooseCurrencyViewModel;
import com.obnenor.expense.ui.onboarding.ChooseLanguageFragment;
import com.obnenor.expense.ui.onboarding.ChooseLanguageViewModel;
import com.obnenor.expense.ui.onboarding.OnBoardingConfigViewModel;
import app.settings.work.CurrencyDialogFragment;
import com.obnenor.expense.ui.settings.LanguageDialogFragment;
import com.obnenor.expense.ui.settings.SettingsViewModel;
import com.obnenor.expense.ui.splash.SplashViewModel;
import app.ui.report.StatisticsMapper;
import com.obnenor.expense.ui.statistics.StatisticsViewModel;
import com.obnenor.expense.ui.settings.ThemeModeMapper;
import com.obnenor.expense.ui.home.ColorProvider;

import com.obnenor.expense.ExpenseApplication;
import com.obnenor.expense.data.local.ProExpenseDatabase;
import com.obnenor.expense.ui.MainActivity;
import com.obnenor.expense.ui.about.AboutFragment;
import com.obnenor.expense.ui.backup.BackupFragment;
import com.obnenor.expense.ui.entry.ExpenseEntryFragment;
import com.obnenor.expense.ui.expenselogs.ExpenseFragment;
import com.obnenor.expense.ui.feedback.FeedbackFragment;
import com.obnenor.expense.ui.home.HomeFragment;
import com.obnenor.expense.ui.onboarding.OnBoardingConfigFragment;
import com.obnenor.expense.ui.settings.SettingsFragment;
import com.obnenor.expense.ui.splash.SplashFragment;
import com.obnenor.expense.ui.statistics.StatisticsFragment;
import com.obnenor.expense.ui.web.WebFragment;

import app.di.ActivityComponentBuilder;
import app.di.ActivityRetainedComponentBuilder;
import app.di.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

/**
 * Root of the graph: it extends SingletonComponent, keeps every application-wide object and is the
 * outer instance of the nested retained, activity and fragment component classes, which reach its
 * fields through AppComponent.this.
 */
public final class AppComponent extends SingletonComponent {
  /**
   * Null until getCurrencyRepositoryProvider first runs, then a SwitchingProvider with id 12; the
   * provider holds no instance itself, so each get() goes to the memoized getCurrencyRepository.
   */
  public volatile Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * Filled by ActivitySwitchingProvider case 14 with a SwitchingProvider of id 13, which returns
   * the memoized TimestampFileNamer.
   */
  public volatile Provider<FileNamer> fileNameGeneratorProvider;

  /**
   * Filled with id 1 by getPreferenceRepositoryProvider or by SwitchingProvider case 0; get()
   * returns the one memoized settings repository.
   */
  public volatile Provider<SettingsRepository> preferenceRepositoryProvider;

  /**
   * Filled with id 2 by SwitchingProvider cases 0 or 7; unlike most entries, each get() builds a
   * new NetworkRepository around the shared ApiService.
   */
  public volatile Provider<NetworkRepository> networkRepositoryProvider;

  /**
   * Filled with id 0 inside initialize; each get() builds a new CheckAboutUpdateWorkerFactory.
   */
  public volatile Provider<CheckAboutUpdateWorkerFactory> checkAboutUpdateWorkerFactoryProvider;

  /**
   * Filled with id 4 by getContentResolverProvider; get() asks the application context for its
   * resolver again on every call.
   */
  public volatile Provider<ContentResolver> contentResolverProvider;

  /**
   * Filled with id 5 by the export worker factory, the backup view model factory or the import
   * view model factory; get() returns the memoized backup repository.
   */
  public volatile Provider<BackupRepository> backupRepositoryProvider;

  /**
   * Filled with id 6 by the export or import worker factory; get() delegates to getBackup.
   */
  public volatile Provider<BackupReader> backupProvider;

  /**
   * Filled with id 3 inside initialize; each get() builds a new ExportWorkerFactory.
   */
  public volatile Provider<ExportWorkerFactory> exportWorkerFactoryProvider;

  /**
   * Filled with id 8 by getExpenseRepositoryProvider or SwitchingProvider case 7; get() returns
   * the memoized expense repository.
   */
  public volatile Provider<ExpenseRepository> expenseRepositoryProvider;

  /**
   * Filled with id 7 inside initialize; each get() builds a new FeedbackWorkerFactory.
   */
  public volatile Provider<FeedbackWorkerFactory> feedbackWorkerFactoryProvider;

  /**
   * Filled with id 9 inside initialize; each get() builds a new ImportWorkerFactory.
   */
  public volatile Provider<ImportWorkerFactory> importWorkerFactoryProvider;

  /**
   * Filled with id 10 by getWorkManagerProvider; get() returns the memoized WorkManager.
   */
  public volatile Provider<WorkManager> workManagerProvider;

  /**
   * Filled with id 11 by ActivitySwitchingProvider case 1; get() returns the Application from
   * applicationContextModule.
   */
  public volatile Provider<Application> applicationProvider;

  /**
   * Holds a sentinel until createPreferenceRepository stores the ExpenseDatabase here; each
   * memoized field gets its own sentinel object, so the monitor used for one field never blocks
   * first-time creation of another.
   */
  public volatile Object preferenceStorage = new MemoizedSentinel();

  /**
   * Set once by SwitchingProvider case 1 to the result of createPreferenceRepository.
   */
  public volatile Object preferenceRepository = new MemoizedSentinel();

  /**
   * Retrofit client from NetworkClientModule, created only inside the apiService lock of
   * SwitchingProvider case 2.
   */
  public volatile Object networkClient = new MemoizedSentinel();

  /**
   * ApiService built from networkClient; shared by every NetworkRepository that case 2 creates.
   */
  public volatile Object apiService = new MemoizedSentinel();

  /**
   * Database returned by DatabaseModule through getDatabase; both backupDao and expenseDao are
   * taken from this one instance.
   */
  public volatile Object database = new MemoizedSentinel();

  /**
   * DAO taken from the database by createBackupRepository on its first call.
   */
  public volatile Object backupDao = new MemoizedSentinel();

  /**
   * DAO taken from the database by createExpenseRepository on its first call.
   */
  public volatile Object expenseDao = new MemoizedSentinel();

  /**
   * Set once by getExpenseRepository; the expense backup source, the repository provider with id 8
   * and the view model factories all end up with this instance.
   */
  public volatile Object expenseRepository = new MemoizedSentinel();

  /**
   * CurrencyDaoImpl over the application's AssetManager, built by createCurrencyRepository on its
   * first call.
   */
  public volatile Object currencyDao = new MemoizedSentinel();

  /**
   * Set once by getCurrencyRepository; shared by the currency backup source and the view model
   * factories.
   */
  public volatile Object currencyRepository = new MemoizedSentinel();

  /**
   * BackupReader set once by getBackup; building it also builds the expense and currency
   * repositories.
   */
  public volatile Object backup = new MemoizedSentinel();

  /**
   * Set once by SwitchingProvider case 5 to the result of createBackupRepository.
   */
  public volatile Object backupRepository = new MemoizedSentinel();

  /**
   * Set once by getWorkManager from WorkManagerImpl.getInstance.
   */
  public volatile Object workManager = new MemoizedSentinel();

  /**
   * Set once by getFileNameGenerator to a TimestampFileNamer.
   */
  public volatile Object fileNameGenerator = new MemoizedSentinel();

  /**
   * Only source of the Context and Application that the factories in this class pass on.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * The token is ignored; nothing is built here, and every other field stays null or a sentinel
   * until first use.
   */
  public AppComponent(ApplicationContextModule applicationContextModule, ComponentToken token) {
    this.applicationContextModule = applicationContextModule;
  }

  /**
   * Creates the id 8 provider on first call and stores it. If two threads race here, each may
   * create a provider, but both delegate to the memoized getExpenseRepository, so they still hand
   * out the same repository.
   */
  public static Provider getExpenseRepositoryProvider(AppComponent component) {
    Provider provider = component.expenseRepositoryProvider;
    if (provider == null) {
      provider = component.new SwitchingProvider<>(8);
      component.expenseRepositoryProvider = provider;
    }
    return provider;
  }

  /**
   * Same lazy pattern as getExpenseRepositoryProvider, using id 12 and the
   * currencyRepositoryProvider field.
   */
  public static Provider getCurrencyRepositoryProvider(AppComponent component) {
    Provider provider = component.currencyRepositoryProvider;
    if (provider == null) {
      provider = component.new SwitchingProvider<>(12);
      component.currencyRepositoryProvider = provider;
    }
    return provider;
  }

  /**
   * Same lazy pattern using id 1; shared with SwitchingProvider case 0, which fills the same
   * field.
   */
  public static Provider getPreferenceRepositoryProvider(AppComponent component) {
    Provider provider = component.preferenceRepositoryProvider;
    if (provider == null) {
      provider = component.new SwitchingProvider<>(1);
      component.preferenceRepositoryProvider = provider;
    }
    return provider;
  }

  /**
   * Double-checked creation: the first read skips locking once the field holds a real WorkManager;
   * otherwise the thread locks the sentinel it read and checks again, because another thread may
   * have finished in the meantime.
   */
  public static WorkManager getWorkManager(AppComponent component) {
    Object instance = component.workManager;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = component.workManager;
        if (instance instanceof MemoizedSentinel) {
          // WorkManager is obtained from the application context, not an activity, so the cached
          // instance is not tied to any activity.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          instance = WorkManagerImpl.getInstance(context);
          // DoubleCheck.reentrantCheck throws IllegalStateException if the field already holds a
          // different real instance, which happens only if building this value called back into
          // the same getter.
          DoubleCheck.reentrantCheck(component.workManager, instance);
          component.workManager = instance;
        }
      }
    }
    return (WorkManager) instance;
  }

  /**
   * Same double-checked pattern; the TimestampFileNamer takes no arguments, so nothing else in the
   * graph is built here.
   */
  public static FileNamer getFileNameGenerator(AppComponent component) {
    Object instance = component.fileNameGenerator;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = component.fileNameGenerator;
        if (instance instanceof MemoizedSentinel) {
          instance = new TimestampFileNamer();
          DoubleCheck.reentrantCheck(component.fileNameGenerator, instance);
          component.fileNameGenerator = instance;
        }
      }
    }
    return (FileNamer) instance;
  }

  /**
   * Lazy id 10 provider shared by the backup message, export, feedback, import and main view model
   * factories.
   */
  public static Provider getWorkManagerProvider(AppComponent component) {
    Provider provider = component.workManagerProvider;
    if (provider == null) {
      provider = component.new SwitchingProvider<>(10);
      component.workManagerProvider = provider;
    }
    return provider;
  }

  /**
   * Installs the worker factory map on the application, so workers can only be built through these
   * factories once this has run. The map is sized for its four entries, and each value is a
   * provider that is stored in a field here so later calls reuse it. HiltWorkerFactory picks an
   * entry by the worker's fully qualified class name, so each key must match that name exactly.
   */
  @Override
  public void initialize(ExpenseApplication application) {
    MapBuilder builder = MapBuilder.newMapBuilder(4);
    Provider checkAboutUpdateProvider = this.checkAboutUpdateWorkerFactoryProvider;
    if (checkAboutUpdateProvider == null) {
      checkAboutUpdateProvider = new SwitchingProvider<>(0);
      this.checkAboutUpdateWorkerFactoryProvider = checkAboutUpdateProvider;
    }
    builder.put("com.obnenor.expense.data.update.CheckAboutUpdateWorker", checkAboutUpdateProvider);
    Provider exportProvider = this.exportWorkerFactoryProvider;
    if (exportProvider == null) {
      exportProvider = new SwitchingProvider<>(3);
      this.exportWorkerFactoryProvider = exportProvider;
    }
    builder.put("com.obnenor.expense.data.backup.ExportWorker", exportProvider);
    Provider feedbackProvider = this.feedbackWorkerFactoryProvider;
    if (feedbackProvider == null) {
      feedbackProvider = new SwitchingProvider<>(7);
      this.feedbackWorkerFactoryProvider = feedbackProvider;
    }
    builder.put("com.obnenor.expense.data.FeedbackWorker", feedbackProvider);
    Provider importProvider = this.importWorkerFactoryProvider;
    if (importProvider == null) {
      importProvider = new SwitchingProvider<>(9);
      this.importWorkerFactoryProvider = importProvider;
    }
    builder.put("com.obnenor.expense.data.backup.ImportWorker", importProvider);
    // The built map is handed to HiltWorkerFactory, which calls the chosen provider's get()
    // whenever it needs that worker's factory.
    Map map = builder.build();
    application.workerFactory = new HiltWorkerFactory(map);
  }

  /**
   * Builds a new BackupRepositoryImpl on each call; caching happens in SwitchingProvider case 5.
   * On the first call the chain runs getDatabase, then backupDao, then getBackup, which itself
   * builds the expense DAO, the expense repository, the currency DAO and the currency repository.
   */
  public final BackupRepositoryImpl createBackupRepository() {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    Object dao = this.backupDao;
    if (dao instanceof MemoizedSentinel) {
      synchronized (dao) {
        dao = this.backupDao;
        if (dao instanceof MemoizedSentinel) {
          ProExpenseDatabase db = getDatabase();
          dao = db.backupDao();
          // Objects.requireNonNull throws NullPointerException with this message if the database
          // returns a null DAO, so a null never gets cached.
          Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(this.backupDao, dao);
          this.backupDao = dao;
        }
      }
    }
    BackupDao backupDao = (BackupDao) dao;
    // getBackup is memoized, so every BackupRepositoryImpl created here shares one BackupReader.
    BackupReader backup = getBackup();
    return new BackupRepositoryImpl(context, backupDao, backup);
  }

  /**
   * Only the DAO is cached here; the repository wrapper is new on each call, and
   * getCurrencyRepository caches the first one.
   */
  public final CurrencyRepositoryImpl createCurrencyRepository() {
    Object dao = this.currencyDao;
    if (dao instanceof MemoizedSentinel) {
      synchronized (dao) {
        dao = this.currencyDao;
        if (dao instanceof MemoizedSentinel) {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
          // Currency data is read through the application's AssetManager, so the DAO needs no
          // database.
          AssetManager assets = context.getAssets();
          dao = new CurrencyDaoImpl(assets);
          DoubleCheck.reentrantCheck(this.currencyDao, dao);
          this.currencyDao = dao;
        }
      }
    }
    CurrencyDao currencyDao = (CurrencyDao) dao;
    return new CurrencyRepositoryImpl(currencyDao);
  }

  /**
   * Memoized BackupReader. While holding this field's lock it calls getExpenseRepository and
   * getCurrencyRepository, which may take their own locks and, through the DAOs, the database
   * lock. So locks are taken from backup, to repository, to DAO, to database, and never in the
   * reverse direction.
   */
  public final BackupReader getBackup() {
    Object instance = backup;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = backup;
        if (instance instanceof MemoizedSentinel) {
          // BackupModule.provideBackup receives two sheets: one reads expenses through
          // ExpenseBackupSource, the other reads currencies through CurrencyBackupSource with the
          // application context.
          instance = BackupModule.provideBackup(new ExpenseBackupSheet(new ExpenseBackupSource(getExpenseRepository())),
              new CurrencyBackupSheet(new CurrencyBackupSource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getCurrencyRepository())));
          DoubleCheck.reentrantCheck(backup, instance);
          backup = instance;
        }
      }
    }
    return (BackupReader) instance;
  }

  /**
   * Same structure as createCurrencyRepository, except the DAO comes from the shared database and
   * is checked for null before it is cached.
   */
  public final ExpenseRepositoryImpl createExpenseRepository() {
    Object dao = this.expenseDao;
    if (dao instanceof MemoizedSentinel) {
      synchronized (dao) {
        dao = this.expenseDao;
        if (dao instanceof MemoizedSentinel) {
          ProExpenseDatabase db = getDatabase();
          dao = db.expenseDao();
          Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(this.expenseDao, dao);
          this.expenseDao = dao;
        }
      }
    }
    ExpenseDao expenseDao = (ExpenseDao) dao;
    return new ExpenseRepositoryImpl(expenseDao);
  }

  /**
   * The storage is an ExpenseDatabase built on the application context and cached in
   * preferenceStorage; it is then cast to SettingsDao, which throws ClassCastException if that
   * type does not implement it. The repository object itself is new on each call, and
   * SwitchingProvider case 1 caches it.
   */
  public final SettingsRepositoryImpl createPreferenceRepository() {
    Object storage = this.preferenceStorage;
    if (storage instanceof MemoizedSentinel) {
      synchronized (storage) {
        storage = this.preferenceStorage;
        if (storage instanceof MemoizedSentinel) {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
          storage = new ExpenseDatabase(context);
          DoubleCheck.reentrantCheck(this.preferenceStorage, storage);
          this.preferenceStorage = storage;
        }
      }
    }
    SettingsDao preferenceStorage = (SettingsDao) storage;
    return new SettingsRepositoryImpl(preferenceStorage);
  }

  /**
   * Returns a new builder on each call; the retained component it builds has no state, so all
   * shared objects stay in this class.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new RetainedBuilder(null);
  }

  /**
   * Lazily creates and stores the id 4 provider; used by the export and import worker factories
   * and by the import view model factory.
   */
  public final Provider<ContentResolver> getContentResolverProvider() {
    Provider provider = contentResolverProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(4);
      contentResolverProvider = provider;
    }
    return provider;
  }

  /**
   * Memoizes the first repository from createCurrencyRepository; every caller after that gets the
   * same CurrencyRepository.
   */
  public final CurrencyRepository getCurrencyRepository() {
    Object instance = currencyRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = currencyRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = createCurrencyRepository();
          DoubleCheck.reentrantCheck(currencyRepository, instance);
          currencyRepository = instance;
        }
      }
    }
    return (CurrencyRepository) instance;
  }

  /**
   * Memoizes the first repository from createExpenseRepository; getBackup and SwitchingProvider
   * case 8 both go through here.
   */
  public final ExpenseRepository getExpenseRepository() {
    Object instance = expenseRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = expenseRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = createExpenseRepository();
          DoubleCheck.reentrantCheck(expenseRepository, instance);
          expenseRepository = instance;
        }
      }
    }
    return (ExpenseRepository) instance;
  }

  /**
   * Database creation gets the Application rather than a plain Context; the result is cached for
   * the DAO accessors.
   */
  public final ProExpenseDatabase getDatabase() {
    Object instance = database;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = database;
        if (instance instanceof MemoizedSentinel) {
          instance = DatabaseModule.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          DoubleCheck.reentrantCheck(database, instance);
          database = instance;
        }
      }
    }
    return (ProExpenseDatabase) instance;
  }

  /** Creates the application-scoped dependency selected by {@code id} on each call of {@link #get()}. */
  public final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Selects the branch in get(); ids 0 to 13 are valid.
     */
    public final int id;

    /**
     * Ids 1, 5, 6, 8, 10, 12 and 13 return memoized objects, 11 returns the Application, and 0, 2,
     * 3, 4, 7 and 9 build a new object or look one up again on every call. Any other id throws an
     * AssertionError carrying that id.
     */
    @Override
    public T get() {
      switch (this.id) {
        // The worker factory receives providers, not instances, so the preference and network
        // repositories are created only when the factory calls get().
        case 0: // CheckAboutUpdateWorkerFactory
          {
            AppComponent component = AppComponent.this;
            Provider preferenceProvider = component.preferenceRepositoryProvider;
            if (preferenceProvider == null) {
              preferenceProvider = component.new SwitchingProvider<>(1);
              component.preferenceRepositoryProvider = preferenceProvider;
            }
            Provider networkProvider = component.networkRepositoryProvider;
            if (networkProvider == null) {
              networkProvider = component.new SwitchingProvider<>(2);
              component.networkRepositoryProvider = networkProvider;
            }
            return (T) new CheckAboutUpdateWorkerFactory(preferenceProvider, networkProvider);
          }
        // Caches the settings repository in preferenceRepository with the same sentinel locking as
        // the top-level getters.
        case 1: // PreferenceRepository
          {
            AppComponent component = AppComponent.this;
            Object instance = component.preferenceRepository;
            if (instance instanceof MemoizedSentinel) {
              synchronized (instance) {
                instance = component.preferenceRepository;
                if (instance instanceof MemoizedSentinel) {
                  instance = component.createPreferenceRepository();
                  DoubleCheck.reentrantCheck(component.preferenceRepository, instance);
                  component.preferenceRepository = instance;
                }
              }
            }
            return (T) instance;
          }
        // Nested double-checking: while holding the apiService lock, it also initialises
        // networkClient under that field's own lock. So the Retrofit client is built at most once,
        // and only when the ApiService is first needed.
        case 2: // NetworkRepository
          {
            AppComponent component = AppComponent.this;
            Object service = component.apiService;
            if (service instanceof MemoizedSentinel) {
              synchronized (service) {
                service = component.apiService;
                if (service instanceof MemoizedSentinel) {
                  Object client = component.networkClient;
                  if (client instanceof MemoizedSentinel) {
                    synchronized (client) {
                      client = component.networkClient;
                      if (client instanceof MemoizedSentinel) {
                        client = NetworkClientModule.provideClient();
                        DoubleCheck.reentrantCheck(component.networkClient, client);
                        component.networkClient = client;
                      }
                    }
                  }
                  service = ApiServiceModule.provideApiService((Retrofit) client);
                  DoubleCheck.reentrantCheck(component.apiService, service);
                  component.apiService = service;
                }
              }
            }
            ApiService apiService = (ApiService) service;
            // A new NetworkRepository on each call, all sharing the cached ApiService.
            return (T) new NetworkRepository(apiService);
          }
        // Gives the export worker factory three providers; the backup repository and backup reader
        // providers are stored here if no other caller created them first.
        case 3: // ExportWorkerFactory
          {
            AppComponent component = AppComponent.this;
            Provider<ContentResolver> resolverProvider = component.getContentResolverProvider();
            Provider backupRepositoryProvider = component.backupRepositoryProvider;
            if (backupRepositoryProvider == null) {
              backupRepositoryProvider = component.new SwitchingProvider<>(5);
              component.backupRepositoryProvider = backupRepositoryProvider;
            }
            Provider backupProvider = component.backupProvider;
            if (backupProvider == null) {
              backupProvider = component.new SwitchingProvider<>(6);
              component.backupProvider = backupProvider;
            }
            return (T) new ExportWorkerFactory(resolverProvider, backupRepositoryProvider, backupProvider);
          }
        // Not cached: each get() asks the application context for its ContentResolver.
        case 4: // ContentResolver
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.applicationContextModule);
            ContentResolver contentResolver = context.getContentResolver();
            return (T) contentResolver;
          }
        // Caches the result of createBackupRepository; the first call can build the database, both
        // DAOs, both repositories and the backup reader.
        case 5: // BackupRepository
          {
            AppComponent component = AppComponent.this;
            Object instance = component.backupRepository;
            if (instance instanceof MemoizedSentinel) {
              synchronized (instance) {
                instance = component.backupRepository;
                if (instance instanceof MemoizedSentinel) {
                  instance = component.createBackupRepository();
                  DoubleCheck.reentrantCheck(component.backupRepository, instance);
                  component.backupRepository = instance;
                }
              }
            }
            return (T) instance;
          }
        case 6: // Backup
          return (T) AppComponent.this.getBackup();
        // Combines the network repository provider (id 2) and the expense repository provider (id
        // 8); the expense field is the same one that getExpenseRepositoryProvider fills.
        case 7: // FeedbackWorkerFactory
          {
            AppComponent component = AppComponent.this;
            Provider networkProvider = component.networkRepositoryProvider;
            if (networkProvider == null) {
              networkProvider = component.new SwitchingProvider<>(2);
              component.networkRepositoryProvider = networkProvider;
            }
            Provider expenseProvider = component.expenseRepositoryProvider;
            if (expenseProvider == null) {
              expenseProvider = component.new SwitchingProvider<>(8);
              component.expenseRepositoryProvider = expenseProvider;
            }
            return (T) new FeedbackWorkerFactory(networkProvider, expenseProvider);
          }
        case 8: // ExpenseRepository
          return (T) AppComponent.this.getExpenseRepository();
        // Like case 3 but without the backup repository; it shares the id 6 provider field with
        // the export factory.
        case 9: // ImportWorkerFactory
          {
            AppComponent component = AppComponent.this;
            Provider<ContentResolver> resolverProvider = component.getContentResolverProvider();
            Provider backupProvider = component.backupProvider;
            if (backupProvider == null) {
              backupProvider = component.new SwitchingProvider<>(6);
              component.backupProvider = backupProvider;
            }
            return (T) new ImportWorkerFactory(resolverProvider, backupProvider);
          }
        case 10: // WorkManager
          return (T) AppComponent.getWorkManager(AppComponent.this);
        case 11: // Application
          return (T) ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.applicationContextModule);
        case 12: // CurrencyRepository
          return (T) AppComponent.this.getCurrencyRepository();
        case 13: // FileNameGenerator
          return (T) AppComponent.getFileNameGenerator(AppComponent.this);
        // Reached only if a provider was created with an id outside 0 to 13; the AssertionError
        // reports that id.
        default:
          {
            int id = this.id;
            throw new AssertionError(id);
          }
      }
    }

    /**
     * The id is fixed at creation; each place that caches a provider chooses the id that matches
     * the field it fills.
     */
    public SwitchingProvider(int id) {
      this.id = id;
    }
  }

  /**
   * Middle layer between the application and each activity: it keeps no objects of its own and
   * only hands out activity builders.
   */
  public final class RetainedComponentImpl extends RetainedComponent {
    public RetainedComponentImpl(ComponentToken token) {}

    /**
     * A new ActivityBuilder on each call; the activity must be set on it before build().
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityBuilder(null);
    }

    /**
     * Per-activity scope: its memoized fields live as long as this object, so two activities get
     * separate language providers, resource providers, rate calculators, main hosts and color
     * providers.
     */
    public final class ActivityComponentImpl extends ActivityComponent {
      /**
       * Activity-level providers are stored lazily by getViewModelFactories or by the switching
       * cases that need them; each holds its ActivitySwitchingProvider id.
       */
      public volatile Provider<ImportViewModel> importViewModelProvider;

      public volatile Provider<MainViewModel> mainViewModelProvider;

      public volatile Provider<OnBoardingConfigViewModel> onBoardingConfigViewModelProvider;

      public volatile Provider<ThemeModeMapper> themeModeMapperProvider;

      public volatile Provider<SettingsViewModel> settingsViewModelProvider;

      public volatile Provider<SplashViewModel> splashViewModelProvider;

      public volatile Provider<StatisticsMapper> statisticsMapperProvider;

      public volatile Provider<StatisticsViewModel> statisticsViewModelProvider;

      public volatile Provider<BackupMessageViewModel> backupMessageViewModelProvider;

      /**
       * Filled with id 2 by case 1; each get() builds a new BackupMapper.
       */
      public volatile Provider<BackupMapper> backupMapperProvider;

      public volatile Provider<BackupViewModel> backupViewModelProvider;

      public volatile Provider<CurrencyMapper> currencyMapperProvider;

      public volatile Provider<ChooseCurrencyViewModel> chooseCurrencyViewModelProvider;

      public volatile Provider<LanguageProvider> languageProviderProvider;

      public volatile Provider<ChooseLanguageViewModel> chooseLanguageViewModelProvider;

      /**
       * Filled with id 8 by case 7; each get() builds a new ExpenseEntryMapper around the
       * per-activity resource provider.
       */
      public volatile Provider<ExpenseEntryMapper> expenseEntryMapperProvider;

      public volatile Provider<ExpenseEntryViewModel> expenseEntryViewModelProvider;

      public volatile Provider<ExpenseFilterViewModel> expenseFilterViewModelProvider;

      /**
       * Filled with id 11 by case 10; each get() builds a new source factory.
       */
      public volatile Provider<ExpenseLogSourceFactory> expenseLogSourceFactoryProvider;

      /**
       * Id 12. Shared by the expense view model (case 10) and the home view model (case 16);
       * whichever runs first stores the provider.
       */
      public volatile Provider<ExpenseDetailMapper> expenseDetailMapperProvider;

      /**
       * Id 13. Shared by cases 10 and 28.
       */
      public volatile Provider<DateRangeFormatter> dateRangeFormatterProvider;

      public volatile Provider<ExpenseViewModel> expenseViewModelProvider;

      public volatile Provider<ExportViewModel> exportViewModelProvider;

      public volatile Provider<FeedbackViewModel> feedbackViewModelProvider;

      public volatile Provider<ExpenseGraphMapper> expenseGraphMapperProvider;

      /**
       * Id 18; each get() calls NumberFormatModule again, so no NumberFormat is shared.
       */
      public volatile Provider<NumberFormat> numberFormatProvider;

      /**
       * Id 19; each get() builds a new MonthDayRangeFormatter.
       */
      public volatile Provider<MonthDayRangeFormatter> amountFormatterProvider;

      /**
       * Id 20; get() returns the calculator cached in expenseRateCalculator.
       */
      public volatile Provider<ExpenseRateCalculator> expenseRateCalculatorProvider;

      public volatile Provider<HomeViewModel> homeViewModelProvider;

      /**
       * Id 22; each get() calls DecimalFormatModule again.
       */
      public volatile Provider<DecimalFormat> decimalFormatProvider;

      /**
       * Cached LanguageProvider, shared by ActivitySwitchingProvider case 6 and the fields
       * injected into the onboarding config and settings fragments.
       */
      public volatile Object languageProvider = new MemoizedSentinel();

      /**
       * Cached ResourceProviderImpl over this activity; the mappers in cases 8, 11, 12, 17 and 29
       * and the expense entry fragment all receive this one instance.
       */
      public volatile Object resourceProvider = new MemoizedSentinel();

      public volatile Object expenseRateCalculator = new MemoizedSentinel();

      /**
       * Holds the activity itself once it has been cast to MainHost.
       */
      public volatile Object mainHost = new MemoizedSentinel();

      /**
       * Cached HomeColorProvider, created on the first HomeFragment injection in this activity and
       * reused by later ones.
       */
      public volatile Object colorProvider = new MemoizedSentinel();

      public final Activity activity;

      public ActivityComponentImpl(Activity activity, ComponentToken token) {
        this.activity = activity;
      }

      /**
       * The activity is cast to MainHost, so a ClassCastException is thrown if the host activity
       * does not implement it. Every fragment injected with a main host gets this same activity
       * object.
       */
      public static MainHost getMainHost(ActivityComponentImpl component) {
        Object instance = component.mainHost;
        if (instance instanceof MemoizedSentinel) {
          synchronized (instance) {
            instance = component.mainHost;
            if (instance instanceof MemoizedSentinel) {
              Activity activity = component.activity;
              instance = (MainHost) activity;
              DoubleCheck.reentrantCheck(component.mainHost, instance);
              component.mainHost = instance;
            }
          }
        }
        return (MainHost) instance;
      }

      /**
       * Double-checked creation of a LanguageProvider that takes no arguments.
       */
      public static LanguageProvider getLanguageProvider(ActivityComponentImpl component) {
        Object instance = component.languageProvider;
        if (instance instanceof MemoizedSentinel) {
          synchronized (instance) {
            instance = component.languageProvider;
            if (instance instanceof MemoizedSentinel) {
              instance = new LanguageProvider();
              DoubleCheck.reentrantCheck(component.languageProvider, instance);
              component.languageProvider = instance;
            }
          }
        }
        return (LanguageProvider) instance;
      }

      /**
       * Date and decimal formats come straight from their modules on each injection; the activity
       * gets its own instances, which are not cached here.
       */
      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        mainActivity.decimalFormat = DecimalFormatModule.provideDecimalFormat();
        mainActivity.dateFormat = DateFormatModule.provideDateFormat();
      }

      /**
       * Wraps the activity, the Application and the full view model factory map in one factory.
       * The map is rebuilt on each call, but it reuses the providers stored in fields.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return Collections.singleton(ViewModelFactoryModules.ActivityModule.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.applicationContextModule), getViewModelFactories()));
      }

      /**
       * Double-checked creation of a ResourceProviderImpl bound to this activity rather than the
       * Application.
       */
      public final CategoryProvider getResourceProvider() {
        Object instance = resourceProvider;
        if (instance instanceof MemoizedSentinel) {
          synchronized (instance) {
            instance = resourceProvider;
            if (instance instanceof MemoizedSentinel) {
              instance = new ResourceProviderImpl(activity);
              DoubleCheck.reentrantCheck(resourceProvider, instance);
              resourceProvider = instance;
            }
          }
        }
        return (CategoryProvider) instance;
      }

      /**
       * Builds a map of 16 entries from ViewModel class name to a provider of its assisted
       * factory, matching the capacity given to MapBuilder. For example, the HomeViewModel key
       * maps to id 16, whose get() returns a new HomeViewModel factory on each call.
       */
      public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getViewModelFactories() {
        MapBuilder builder = MapBuilder.newMapBuilder(16);
        Provider backupMessageProvider = this.backupMessageViewModelProvider;
        if (backupMessageProvider == null) {
          backupMessageProvider = new ActivitySwitchingProvider<>(0);
          this.backupMessageViewModelProvider = backupMessageProvider;
        }
        builder.put("com.obnenor.expense.ui.backup.BackupMessageViewModel", backupMessageProvider);
        Provider backupProvider = backupViewModelProvider;
        if (backupProvider == null) {
          backupProvider = new ActivitySwitchingProvider<>(1);
          backupViewModelProvider = backupProvider;
        }
        builder.put("com.obnenor.expense.ui.backup.BackupViewModel", backupProvider);
        Provider chooseCurrencyProvider = this.chooseCurrencyViewModelProvider;
        if (chooseCurrencyProvider == null) {
          chooseCurrencyProvider = new ActivitySwitchingProvider<>(3);
          this.chooseCurrencyViewModelProvider = chooseCurrencyProvider;
        }
        builder.put("com.obnenor.expense.ui.onboarding.ChooseCurrencyViewModel", chooseCurrencyProvider);
        Provider chooseLanguageProvider = chooseLanguageViewModelProvider;
        if (chooseLanguageProvider == null) {
          chooseLanguageProvider = new ActivitySwitchingProvider<>(5);
          chooseLanguageViewModelProvider = chooseLanguageProvider;
        }
        builder.put("com.obnenor.expense.ui.onboarding.ChooseLanguageViewModel", chooseLanguageProvider);
        Provider entryProvider = expenseEntryViewModelProvider;
        if (entryProvider == null) {
          entryProvider = new ActivitySwitchingProvider<>(7);
          expenseEntryViewModelProvider = entryProvider;
        }
        builder.put("com.obnenor.expense.ui.entry.ExpenseEntryViewModel", entryProvider);
        Provider filterProvider = expenseFilterViewModelProvider;
        if (filterProvider == null) {
          filterProvider = new ActivitySwitchingProvider<>(9);
          expenseFilterViewModelProvider = filterProvider;
        }
        builder.put("com.obnenor.expense.ui.common.filter.ExpenseFilterViewModel", filterProvider);
        Provider expenseProvider = expenseViewModelProvider;
        if (expenseProvider == null) {
          expenseProvider = new ActivitySwitchingProvider<>(10);
          expenseViewModelProvider = expenseProvider;
        }
        builder.put("com.obnenor.expense.ui.expenselogs.ExpenseViewModel", expenseProvider);
        Provider exportProvider = this.exportViewModelProvider;
        if (exportProvider == null) {
          exportProvider = new ActivitySwitchingProvider<>(14);
          this.exportViewModelProvider = exportProvider;
        }
        builder.put("com.obnenor.expense.ui.backup.ExportViewModel", exportProvider);
        Provider feedbackProvider = this.feedbackViewModelProvider;
        if (feedbackProvider == null) {
          feedbackProvider = new ActivitySwitchingProvider<>(15);
          this.feedbackViewModelProvider = feedbackProvider;
        }
        builder.put("com.obnenor.expense.ui.feedback.FeedbackViewModel", feedbackProvider);
        Provider homeProvider = this.homeViewModelProvider;
        if (homeProvider == null) {
          homeProvider = new ActivitySwitchingProvider<>(16);
          this.homeViewModelProvider = homeProvider;
        }
        builder.put("com.obnenor.expense.ui.home.HomeViewModel", homeProvider);
        Provider importProvider = importViewModelProvider;
        if (importProvider == null) {
          importProvider = new ActivitySwitchingProvider<>(21);
          importViewModelProvider = importProvider;
        }
        builder.put("com.obnenor.expense.ui.backup.ImportViewModel", importProvider);
        Provider mainProvider = mainViewModelProvider;
        if (mainProvider == null) {
          mainProvider = new ActivitySwitchingProvider<>(23);
          mainViewModelProvider = mainProvider;
        }
        builder.put("com.obnenor.expense.ui.MainViewModel", mainProvider);
        Provider onBoardingProvider = onBoardingConfigViewModelProvider;
        if (onBoardingProvider == null) {
          onBoardingProvider = new ActivitySwitchingProvider<>(24);
          onBoardingConfigViewModelProvider = onBoardingProvider;
        }
        builder.put("com.obnenor.expense.ui.onboarding.OnBoardingConfigViewModel", onBoardingProvider);
        Provider settingsProvider = settingsViewModelProvider;
        if (settingsProvider == null) {
          settingsProvider = new ActivitySwitchingProvider<>(25);
          settingsViewModelProvider = settingsProvider;
        }
        builder.put("com.obnenor.expense.ui.settings.SettingsViewModel", settingsProvider);
        Provider splashProvider = splashViewModelProvider;
        if (splashProvider == null) {
          splashProvider = new ActivitySwitchingProvider<>(27);
          splashViewModelProvider = splashProvider;
        }
        builder.put("com.obnenor.expense.ui.splash.SplashViewModel", splashProvider);
        Provider statisticsProvider = statisticsViewModelProvider;
        if (statisticsProvider == null) {
          statisticsProvider = new ActivitySwitchingProvider<>(28);
          statisticsViewModelProvider = statisticsProvider;
        }
        builder.put("com.obnenor.expense.ui.statistics.StatisticsViewModel", statisticsProvider);
        return builder.build();
      }

      /**
       * A new FragmentBuilder on each call; the fragment must be set before build().
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentBuilder(null);
      }

      /** Creates the activity-scoped dependency selected by {@code id} on each call of {@link #get()}. */
      public final class ActivitySwitchingProvider<T> implements Provider<T> {
        /**
         * Selects the branch in get(); ids 0 to 29 are valid.
         */
        public final int id;

        /**
         * View model ids return a new assisted factory on each call, built from providers, so
         * nothing inside the factory is created until the view model is. Ids 6 and 20 return
         * objects cached per activity, and the other helper ids build new mappers or formats.
         */
        @Override
        public T get() {
          switch (id) {
            // Only needs the application-wide WorkManager provider (id 10).
            case 0: // BackupMessageViewModel
              {
                Provider workManagerProvider = AppComponent.getWorkManagerProvider(AppComponent.this);
                return (T) new BackupMessageViewModelFactory(workManagerProvider);
              }
            // Mixes application providers (Application id 11, backup repository id 5, expense
            // repository id 8) with the activity-level backup mapper provider (id 2).
            case 1: // BackupViewModel
              {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                AppComponent app = AppComponent.this;
                Provider applicationProvider = app.applicationProvider;
                if (applicationProvider == null) {
                  applicationProvider = app.new SwitchingProvider<>(11);
                  app.applicationProvider = applicationProvider;
                }
                Provider backupMapperProvider = component.backupMapperProvider;
                if (backupMapperProvider == null) {
                  backupMapperProvider = component.new ActivitySwitchingProvider<>(2);
                  component.backupMapperProvider = backupMapperProvider;
                }
                Provider backupRepositoryProvider = app.backupRepositoryProvider;
                if (backupRepositoryProvider == null) {
                  backupRepositoryProvider = app.new SwitchingProvider<>(5);
                  app.backupRepositoryProvider = backupRepositoryProvider;
                }
                Provider expenseProvider = AppComponent.getExpenseRepositoryProvider(app);
                return (T) new BackupViewModelFactory(applicationProvider, backupMapperProvider, backupRepositoryProvider, expenseProvider);
              }
            case 2: // BackupMapper
              {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                // Each mapper gets this activity, a new SimpleRelativeDateFormatter and a new
                // DecimalFormat from the module.
                return (T) new BackupMapper(component.activity, new SimpleRelativeDateFormatter(), DecimalFormatModule.provideDecimalFormat());
              }
            // The currency and preference providers come from the application's static accessors;
            // the currency mapper provider (id 4) is stored on this activity.
            case 3: // ChooseCurrencyViewModel
              {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                Provider currencyProvider = AppComponent.getCurrencyRepositoryProvider(AppComponent.this);
                Provider preferenceProvider = AppComponent.getPreferenceRepositoryProvider(AppComponent.this);
                Provider currencyMapperProvider = component.currencyMapperProvider;
                if (currencyMapperProvider == null) {
                  currencyMapperProvider = component.new ActivitySwitchingProvider<>(4);
                  component.currencyMapperProvider = currencyMapperProvider;
                }
                return (T) new ChooseCurrencyViewModelFactory(currencyProvider, preferenceProvider, currencyMapperProvider);
              }
            case 4: // CurrencyMapper
              return (T) new CurrencyMapper();
            // Uses the id 6 provider, so every factory in this activity works with the same cached
            // LanguageProvider.
            case 5: // ChooseLanguageViewModel
              {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                Provider languageProvider = component.languageProviderProvider;
                if (languageProvider == null) {
                  languageProvider = component.new ActivitySwitchingProvider<>(6);
                  component.languageProviderProvider = languageProvider;
                }
                Provider preferenceProvider = AppComponent.getPreferenceRepositoryProvider(AppComponent.this);
                return (T) new ChooseLanguageViewModelFactory(languageProvider, preferenceProvider);
              }
            case 6: // LanguageProvider
              return (T) ActivityComponentImpl.getLanguageProvider(ActivityComponentImpl.this);
            // The entry mapper provider (id 8) ties this view model to the per-activity resource
            // provider, while the repositories stay application-wide.
            case 7: // ExpenseEntryViewModel
              {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                Provider expenseProvider = AppComponent.getExpenseRepositoryProvider(AppComponent.this);
                Provider entryMapperProvider = component.expenseEntryMapperProvider;
                if (entryMapperProvider == null) {
                  entryMapperProvider = component.new ActivitySwitchingProvider<>(8);
                  component.expenseEntryMapperProvider = entryMapperProvider;
                }
                Provider currencyProvider = AppComponent.getCurrencyRepositoryProvider(AppComponent.this);
                return (T) new ExpenseEntryViewModelFactory(expenseProvider, entryMapperProvider, currencyProvider);
              }
            // Each ExpenseEntryMapper is new, but the resource provider it wraps is cached per
            // activity.
            case 8: // ExpenseEntryMapper
              {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                return (T) new ExpenseEntryMapper(component.getResourceProvider());
              }
            case 9: // ExpenseFilterViewModel
              return (T) new ExpenseFilterViewModelFactory();
            // Supplies five providers; the detail mapper (id 12) and range formatter (id 13)
            // fields are shared with cases 16 and 28, so whichever case runs first creates them.
            case 10: // ExpenseViewModel
              {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                Provider sourceFactoryProvider = component.expenseLogSourceFactoryProvider;
                if (sourceFactoryProvider == null) {
                  sourceFactoryProvider = component.new ActivitySwitchingProvider<>(11);
                  component.expenseLogSourceFactoryProvider = sourceFactoryProvider;
                }
                Provider expenseProvider = AppComponent.getExpenseRepositoryProvider(AppComponent.this);
                Provider currencyProvider = AppComponent.getCurrencyRepositoryProvider(AppComponent.this);
                Provider detailMapperProvider = component.expenseDetailMapperProvider;
                if (detailMapperProvider == null) {
                  detailMapperProvider = component.new ActivitySwitchingProvider<>(12);
                  component.expenseDetailMapperProvider = detailMapperProvider;
                }
                Provider rangeFormatterProvider = component.dateRangeFormatterProvider;
                if (rangeFormatterProvider == null) {
                  rangeFormatterProvider = component.new ActivitySwitchingProvider<>(13);
                  component.dateRangeFormatterProvider = rangeFormatterProvider;
                }
                return (T) new ExpenseViewModelFactory(sourceFactoryProvider, expenseProvider, currencyProvider, detailMapperProvider, rangeFormatterProvider);
              }
            // Each get() builds a new ExpenseLogMapper with the shared resource provider, a new
            // relative date formatter and a new NumberFormat, then wraps it in a new source
            // factory.
            case 11: // ExpenseLogSourceFactory
              {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                return (T) new ExpenseLogSourceFactory(new ExpenseLogMapper(component.getResourceProvider(), new SimpleRelativeDateFormatter(), NumberFormatModule.provideNumberFormat()));
              }
            // Like case 11 but argument order differs: number format first, resource provider
            // last.
            case 12: // ExpenseDetailMapper
              {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                return (T) new ExpenseDetailMapper(NumberFormatModule.provideNumberFormat(), new SimpleRelativeDateFormatter(), component.getResourceProvider());
              }
            case 13: // DateRangeFormatter
              return (T) new DateRangeFormatter();
            // The file namer provider (id 13) is stored on the application component, so every
            // activity shares it and its cached TimestampFileNamer.
            case 14: // ExportViewModel
              {
                AppComponent app = AppComponent.this;
                Provider fileNameProvider = app.fileNameGeneratorProvider;
                if (fileNameProvider == null) {
                  fileNameProvider = app.new SwitchingProvider<>(13);
                  app.fileNameGeneratorProvider = fileNameProvider;
                }
                Provider workManagerProvider = AppComponent.getWorkManagerProvider(app);
                return (T) new ExportViewModelFactory(fileNameProvider, workManagerProvider);
              }
            case 15: // FeedbackViewModel
              {
                Provider workManagerProvider = AppComponent.getWorkManagerProvider(AppComponent.this);
                return (T) new FeedbackViewModelFactory(workManagerProvider);
              }
            // Gathers seven providers; three are shared with other cases (expense repository,
            // currency repository, detail mapper) and the rest are created here if missing.
            // HomeViewModelFactory_Factory.newInstance receives them in this order, which must
            // match its parameter order.
            case 16: // HomeViewModel
              {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                Provider currencyProvider = AppComponent.getCurrencyRepositoryProvider(AppComponent.this);
                Provider graphMapperProvider = component.expenseGraphMapperProvider;
                if (graphMapperProvider == null) {
                  graphMapperProvider = component.new ActivitySwitchingProvider<>(17);
                  component.expenseGraphMapperProvider = graphMapperProvider;
                }
                Provider detailMapperProvider = component.expenseDetailMapperProvider;
                if (detailMapperProvider == null) {
                  detailMapperProvider = component.new ActivitySwitchingProvider<>(12);
                  component.expenseDetailMapperProvider = detailMapperProvider;
                }
                Provider expenseProvider = AppComponent.getExpenseRepositoryProvider(AppComponent.this);
                Provider numberFormatProvider = component.numberFormatProvider;
                if (numberFormatProvider == null) {
                  numberFormatProvider = component.new ActivitySwitchingProvider<>(18);
                  component.numberFormatProvider = numberFormatProvider;
                }
                Provider amountFormatterProvider = component.amountFormatterProvider;
                if (amountFormatterProvider == null) {
                  amountFormatterProvider = component.new ActivitySwitchingProvider<>(19);
                  component.amountFormatterProvider = amountFormatterProvider;
                }
                Provider rateCalculatorProvider = component.expenseRateCalculatorProvider;
                if (rateCalculatorProvider == null) {
                  rateCalculatorProvider = component.new ActivitySwitchingProvider<>(20);
                  component.expenseRateCalculatorProvider = rateCalculatorProvider;
                }
                return (T) HomeViewModelFactory_Factory.newInstance(currencyProvider, graphMapperProvider, detailMapperProvider, expenseProvider, numberFormatProvider, amountFormatterProvider, rateCalculatorProvider);
              }
            // Each graph mapper gets a new NumberFormat and relative date formatter plus the
            // shared resource provider.
            case 17: // ExpenseGraphMapper
              {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                return (T) new ExpenseGraphMapper(NumberFormatModule.provideNumberFormat(), new SimpleRelativeDateFormatter(), component.getResourceProvider());
              }
            case 18: // NumberFormat
              return (T) NumberFormatModule.provideNumberFormat();
            case 19: // AmountFormatter
              return (T) new MonthDayRangeFormatter();
            // Cached per activity with the same sentinel locking, so every home view model factory
            // in one activity shares one ExpenseRateCalculatorImpl.
            case 20: // ExpenseRateCalculator
              {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                Object instance = component.expenseRateCalculator;
                if (instance instanceof MemoizedSentinel) {
                  synchronized (instance) {
                    instance = component.expenseRateCalculator;
                    if (instance instanceof MemoizedSentinel) {
                      instance = new ExpenseRateCalculatorImpl();
                      DoubleCheck.reentrantCheck(component.expenseRateCalculator, instance);
                      component.expenseRateCalculator = instance;
                    }
                  }
                }
                return (T) instance;
              }
            // Backup repository and content resolver providers come from the application
            // component; the decimal format provider (id 22) is stored on the activity.
            case 21: // ImportViewModel
              {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                AppComponent app = AppComponent.this;
                Provider backupRepositoryProvider = app.backupRepositoryProvider;
                if (backupRepositoryProvider == null) {
                  backupRepositoryProvider = app.new SwitchingProvider<>(5);
                  app.backupRepositoryProvider = backupRepositoryProvider;
                }
                Provider<ContentResolver> resolverProvider = app.getContentResolverProvider();
                Provider decimalFormatProvider = component.decimalFormatProvider;
                if (decimalFormatProvider == null) {
                  decimalFormatProvider = component.new ActivitySwitchingProvider<>(22);
                  component.decimalFormatProvider = decimalFormatProvider;
                }
                Provider workManagerProvider = AppComponent.getWorkManagerProvider(app);
                return (T) new ImportViewModelFactory(backupRepositoryProvider, resolverProvider, decimalFormatProvider, workManagerProvider);
              }
            case 22: // DecimalFormat
              return (T) DecimalFormatModule.provideDecimalFormat();
            // Depends only on application-wide providers: preferences (id 1), currencies (id 12)
            // and WorkManager (id 10).
            case 23: // MainViewModel
              {
                Provider preferenceProvider = AppComponent.getPreferenceRepositoryProvider(AppComponent.this);
                Provider currencyProvider = AppComponent.getCurrencyRepositoryProvider(AppComponent.this);
                Provider workManagerProvider = AppComponent.getWorkManagerProvider(AppComponent.this);
                return (T) new MainViewModelFactory(preferenceProvider, currencyProvider, workManagerProvider);
              }
            case 24: // OnBoardingConfigViewModel
              {
                Provider preferenceProvider = AppComponent.getPreferenceRepositoryProvider(AppComponent.this);
                return (T) new OnBoardingConfigViewModelFactory(preferenceProvider);
              }
            // The theme mapper provider (id 26) is created on first use; each get() on it returns
            // a new ThemeModeMapper.
            case 25: // SettingsViewModel
              {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                Provider preferenceProvider = AppComponent.getPreferenceRepositoryProvider(AppComponent.this);
                Provider currencyProvider = AppComponent.getCurrencyRepositoryProvider(AppComponent.this);
                Provider themeProvider = component.themeModeMapperProvider;
                if (themeProvider == null) {
                  themeProvider = component.new ActivitySwitchingProvider<>(26);
                  component.themeModeMapperProvider = themeProvider;
                }
                return (T) new SettingsViewModelFactory(preferenceProvider, currencyProvider, themeProvider);
              }
            case 26: // ThemeModeMapper
              return (T) new ThemeModeMapper();
            case 27: // SplashViewModel
              {
                Provider preferenceProvider = AppComponent.getPreferenceRepositoryProvider(AppComponent.this);
                return (T) new SplashViewModelFactory(preferenceProvider);
              }
            // The statistics mapper (id 29) is per activity; the range formatter provider (id 13)
            // is shared with case 10.
            case 28: // StatisticsViewModel
              {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                Provider expenseProvider = AppComponent.getExpenseRepositoryProvider(AppComponent.this);
                Provider statisticsMapperProvider = component.statisticsMapperProvider;
                if (statisticsMapperProvider == null) {
                  statisticsMapperProvider = component.new ActivitySwitchingProvider<>(29);
                  component.statisticsMapperProvider = statisticsMapperProvider;
                }
                Provider rangeFormatterProvider = component.dateRangeFormatterProvider;
                if (rangeFormatterProvider == null) {
                  rangeFormatterProvider = component.new ActivitySwitchingProvider<>(13);
                  component.dateRangeFormatterProvider = rangeFormatterProvider;
                }
                return (T) new StatisticsViewModelFactory(expenseProvider, statisticsMapperProvider, rangeFormatterProvider);
              }
            case 29: // StatisticsMapper
              {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                return (T) new StatisticsMapper(component.getResourceProvider());
              }
            // Reached only for an id outside 0 to 29; the AssertionError reports it.
            default:
              throw new AssertionError(id);
          }
        }

        public ActivitySwitchingProvider(int id) {
          this.id = id;
        }
      }

      /**
       * Per-fragment scope: it holds only the fragment and fills fields from the activity and
       * application components that enclose it.
       */
      public final class FragmentComponentImpl extends FragmentComponent {
        public final Fragment fragment;

        public FragmentComponentImpl(Fragment fragment, ComponentToken token) {
          this.fragment = fragment;
        }

        /**
         * HiltViewModelFactory first looks up the requested ViewModel class in the map and builds
         * it through its assisted factory; classes not in the map fall back to the
         * SavedStateViewModelFactory. Both are given the fragment's arguments Bundle, so saved
         * state starts from those arguments.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          Fragment fragment = this.fragment;
          Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.applicationContextModule);
          Map map = ActivityComponentImpl.this.getViewModelFactories();
          Bundle arguments = fragment.getArguments();
          SavedStateViewModelFactory delegateFactory = new SavedStateViewModelFactory(application, fragment, arguments);
          return Collections.singleton(new HiltViewModelFactory(fragment, arguments, delegateFactory, map));
        }

        /**
         * Both fields are activity-scoped, so this fragment shares the main host and resource
         * provider with the mappers of the same activity.
         */
        @Override
        public void injectExpenseEntryFragment(ExpenseEntryFragment fragment) {
          fragment.mainHost = ActivityComponentImpl.getMainHost(ActivityComponentImpl.this);
          fragment.categoryProvider = ActivityComponentImpl.this.getResourceProvider();
        }

        @Override
        public void injectExportDialogFragment(ExportDialogFragment dialog) {
          dialog.mainHost = ActivityComponentImpl.getMainHost(ActivityComponentImpl.this);
        }

        @Override
        public void injectBackupFragment(BackupFragment fragment) {
          fragment.mainHost = ActivityComponentImpl.getMainHost(ActivityComponentImpl.this);
        }

        /**
         * A new date format from the module on each injection.
         */
        @Override
        public void injectExpenseFragment(ExpenseFragment fragment) {
          fragment.dateFormat = DateFormatModule.provideDateFormat();
        }

        /**
         * Receives the activity's cached LanguageProvider, the same one the choose-language view
         * model factory uses.
         */
        @Override
        public void injectOnBoardingConfigFragment(OnBoardingConfigFragment fragment) {
          fragment.languageProvider = ActivityComponentImpl.getLanguageProvider(ActivityComponentImpl.this);
        }

        /**
         * App info is fetched from its module on each injection.
         */
        @Override
        public void injectAboutFragment(AboutFragment fragment) {
          fragment.appInfo = AppInfoModule.provideAppInfo();
        }

        @Override
        public void injectInfoDialogFragment(InfoDialogFragment dialog) {
          DateFormatModule.provideDateFormat();
        }

        /**
         * Main host and message host are the same activity, cast to two types; the second cast
         * throws ClassCastException if the activity does not implement MessageHost.
         */
        @Override
        public void injectImportDialogFragment(ImportDialogFragment dialog) {
          dialog.mainHost = ActivityComponentImpl.getMainHost(ActivityComponentImpl.this);
          Activity activity = ActivityComponentImpl.this.activity;
          dialog.messageHost = (MessageHost) activity;
        }

        @Override
        public void injectWebFragment(WebFragment fragment) {
          fragment.mainHost = ActivityComponentImpl.getMainHost(ActivityComponentImpl.this);
        }

        /**
         * The color provider is cached on the activity component, so HomeFragment instances
         * recreated in the same activity receive the same HomeColorProvider.
         */
        @Override
        public void injectHomeFragment(HomeFragment fragment) {
          fragment.dateFormat = DateFormatModule.provideDateFormat();
          AppInfoModule.provideAppInfo();
          new DecimalFormat("#,##0.0");
          ActivityComponentImpl component = ActivityComponentImpl.this;
          Object instance = component.colorProvider;
          if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
              instance = component.colorProvider;
              if (instance instanceof MemoizedSentinel) {
                instance = new HomeColorProvider(component.activity);
                DoubleCheck.reentrantCheck(component.colorProvider, instance);
                component.colorProvider = instance;
              }
            }
          }
          fragment.colorProvider = (ColorProvider) instance;
        }

        /**
         * Receives the cached per-activity LanguageProvider, like the onboarding config fragment.
         */
        @Override
        public void attach(SettingsFragment fragment) {
          fragment.languageProvider = ActivityComponentImpl.getLanguageProvider(ActivityComponentImpl.this);
        }

        /**
         * These fragments have no fields to fill; their view models come through
         * getFragmentViewModelFactory instead.
         */
        @Override
        public void injectChooseLanguageFragment(ChooseLanguageFragment fragment) {}

        @Override
        public void injectStatisticsFragment(StatisticsFragment fragment) {}

        @Override
        public void injectChooseCurrencyFragment(ChooseCurrencyFragment fragment) {}

        @Override
        public void injectLanguageDialogFragment(LanguageDialogFragment dialog) {}

        @Override
        public void injectExpenseFilterFragment(ExpenseFilterFragment fragment) {}

        @Override
        public void injectSplashFragment(SplashFragment fragment) {}

        @Override
        public void injectCurrencyDialogFragment(CurrencyDialogFragment dialog) {}

        @Override
        public void injectFeedbackFragment(FeedbackFragment fragment) {}
      }

      /**
       * Collects the one required input for a fragment component.
       */
      public final class FragmentBuilder implements FragmentComponentBuilder {
        public Fragment fragment;

        public FragmentBuilder(ComponentToken token) {}

        /**
         * checkNotNull rejects a null fragment immediately instead of failing later in build().
         */
        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException if fragment() was never called;
         * each build() returns a new component for the stored fragment.
         */
        @Override
        public FragmentComponent build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentComponentImpl(fragment, null);
        }
      }
    }

    /**
     * Collects the activity that a new ActivityComponentImpl is bound to.
     */
    public final class ActivityBuilder implements ActivityComponentBuilder {
      public Activity activity;

      public ActivityBuilder(ComponentToken token) {}

      /**
       * A null activity is rejected here by checkNotNull.
       */
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      /**
       * Fails with IllegalStateException if activity() was not called; otherwise it returns a
       * fresh activity component with empty caches.
       */
      @Override
      public ActivityComponent build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(activity, null);
      }
    }
  }

  /**
   * Builder with nothing to set; the token is ignored.
   */
  public final class RetainedBuilder implements ActivityRetainedComponentBuilder {
    public RetainedBuilder(ComponentToken token) {}

    /**
     * Each call returns a new stateless retained component.
     */
    @Override
    public RetainedComponent build() {
      return new RetainedComponentImpl(null);
    }
  }
}
