/*
 * Home screen showing a RecyclerView driven by a HomeEpoxyController and fed by HomeViewModel. The
 * constructor sets up three lazies: the view model from this fragment's store, the hosting
 * activity cast to MainActivityView, and the controller built by ControllerProvider. onViewCreated
 * attaches the controller's adapter, adds item spacing, requests a model build and registers six
 * observers tied to the view lifecycle. The controller outlives each view, so onDestroyView
 * detaches its adapter before dropping the binding.
 */
package com.obnenor.expense.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obnenor.expense.R;
import app.common.EventObserver;
import app.ui.binding.ToolbarListBinding;
import app.ui.MainActivityView;
import app.list.decoration.ItemSpacingDecoration;
import app.home.AddExpenseClickListener;
import com.example.expense.ui.home.BalanceObserver;
import app.home.ExpenseItemClickHandler;
import com.example.expense.ui.home.ExpenseListObserver;
import com.example.expense.ui.home.ExpenseSummaryObserver;
import app.home.GraphRateObserver;
import app.home.HiltHomeFragment;
import app.home.HomeListSetup;
import app.home.IncomeOutcomeObserver;
import app.home.OpenExpenseLogsListener;
import com.example.expense.ui.home.WeeklyObserver;
import app.spend.DayNames;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.text.DateFormat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavOptions;

public final class HomeFragment extends HiltHomeFragment {

    public final Lazy viewModel;
    /**
     * On first read, casts requireActivity() to MainActivityView. The fragment must be attached
     * and the activity must implement that type at that moment, or the call or the cast throws.
     */
    public final Lazy contextHolder;
    /**
     * Built on the first getController() call; the same controller and adapter then serve every
     * view this fragment creates.
     */
    public final Lazy controller;

    public ToolbarListBinding binding;

    public NavOptions savedState;

    public DateFormat dateFormat;

    public ColorProvider colorProvider;

    public DayNames dataSource;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Companion(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with the container supplying layout params but not attached to it. The root
        // serves as both the binding root and its coordinator, so it must be a CoordinatorLayout.
        View view = getLayoutInflater().inflate(R.layout.frag_home, container, false);
        // Binds each view by id; the first one missing is reported by its resource name
        int missingId = R.id.abl_home;
        AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.abl_home);
        if (appBar != null) {
            CoordinatorLayout coordinator = (CoordinatorLayout) view;
            // missingId always names the lookup in progress, so if rv_home is missing, the
            // exception carries rv_home's resource name.
            missingId = R.id.rv_home;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_home);
            if (recyclerView != null) {
                missingId = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    // The root is passed twice, once as the binding root and once as its
                    // coordinator entry.
                    ToolbarListBinding binding = new ToolbarListBinding(coordinator, appBar, coordinator, recyclerView, toolbar);
                    this.binding = binding;
                    Intrinsics.checkNotNull(binding);
                    CoordinatorLayout root = binding.rootView;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ToolbarListBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView rvHome = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(rvHome, "binding.rvHome");
        // The adapter belongs to the controller, which outlives this view. Clearing it stops the
        // old RecyclerView from staying attached to that adapter, and it must happen while the
        // binding is still set.
        rvHome.setAdapter(null);
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ToolbarListBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.toolbar.setNavigationOnClickListener(new AddExpenseClickListener(this));

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView rvHome = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(rvHome, "binding.rvHome");
        // If the controller has not been built yet, this getController() call builds it. Its
        // adapter is attached before the model build requested below.
        rvHome.setAdapter(this.getController().getAdapter());

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        rvHome = binding.recyclerView;

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // getDimension returns pixels as a float and the cast truncates, so 16.5 becomes 16. Both
        // spacing values come from the same grid_2 dimension.
        int gridOne = (int) context.getResources().getDimension(R.dimen.grid_2);
        context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Integer gridTwo = (int) context.getResources().getDimension(R.dimen.grid_2);
        ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration(gridOne, gridTwo, false, 4, null);
        // Each created view has a fresh RecyclerView, so this decoration does not stack across
        // view recreations.
        rvHome.addItemDecoration(itemSpacingDecoration);
        // Requests a model build once the adapter is attached; the observers below are registered
        // only afterwards.
        this.getController().requestModelBuild();
        LiveData balance = this.getViewModel().recentData;
        // recentData, graphRate and incomeOutcome use plain observers. All six subscriptions use
        // the view lifecycle owner, so they end with this view.
        balance.observe(getViewLifecycleOwner(), new BalanceObserver<>(this));
        LiveData graphRate = this.getViewModel().graphRate;
        graphRate.observe(getViewLifecycleOwner(), new GraphRateObserver<>(this));
        LiveData incomeOutcome = this.getViewModel().incomeOutcome;
        incomeOutcome.observe(getViewLifecycleOwner(), new IncomeOutcomeObserver<>(this));
        LiveData denigratesList = this.getViewModel().detailData;
        // detailData, deletedEvent and onError, unlike the three above, pass through EventObserver
        // before reaching their handlers.
        EventObserver onExpenseSummary = new EventObserver<>(new ExpenseSummaryObserver(this));
        denigratesList.observe(getViewLifecycleOwner(), onExpenseSummary);
        denigratesList = this.getViewModel().deletedEvent;
        onExpenseSummary = new EventObserver<>(new ExpenseListObserver(this));
        denigratesList.observe(getViewLifecycleOwner(), onExpenseSummary);
        denigratesList = this.getViewModel().onError;
        onExpenseSummary = new EventObserver<>(new WeeklyObserver(this));
        denigratesList.observe(getViewLifecycleOwner(), onExpenseSummary);
    }

    public HomeFragment() {

        // Uses the same owner-then-store chain as the feedback screen, so HomeViewModel is scoped
        // to this fragment.
        ViewModelStoreProvider viewModelProducer = new ViewModelStoreProvider(new FragmentOwnerProvider(this));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class)
                                ,        viewModelProducer, null);
        // A local class that captures the enclosing fragment; it runs when contextHolder is first
        // read.
        final class MainActivityViewProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (MainActivityView) HomeFragment.this.requireActivity();
            }

            MainActivityViewProvider() {
                super(0);
            }
        }
        contextHolder = LazyKt.lazy(new MainActivityViewProvider());
        // ControllerProvider receives this fragment through HomeListSetup's constructor. The
        // controller is created only when getController() is first called.
        controller = LazyKt.lazy(new ControllerProvider(this));
    }

    public final HomeEpoxyController getController() {
        return (HomeEpoxyController) this.controller.getValue();
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel.getValue();
    }

    /**
     * Builds a HomeEpoxyController with an item click handler and an expense-logs listener, each
     * constructed around this provider rather than directly around the fragment.
     */
    static final class ControllerProvider extends HomeListSetup {
        @Override
        public Object invoke() {
            return
                    new HomeEpoxyController(
                            new ExpenseItemClickHandler(this)
                            , new OpenExpenseLogsListener(this));
        }

        ControllerProvider(HomeFragment fragment) {
            super(fragment);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}
    }

    /**
     * Returns the fragment it holds, giving ViewModelStoreProvider its owner.
     */
    public static final class FragmentOwnerProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return this.fragment;
        }

        public FragmentOwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * On every invoke, gets the owner from the owner provider and returns its ViewModelStore; an
     * owner that is not a ViewModelStoreOwner fails the cast.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Function0 ownerProvider;

        @Override
        public Object invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }

        public ViewModelStoreProvider(Function0 ownerProvider) {
            super(0);
            this.ownerProvider = ownerProvider;
        }
    }
}
