/*
 * Builds a statistics screen around a category list and a toolbar. P inflates frag_statistic,
 * checks each required child view and stores them in a binding. e0 then configures the list, the
 * toolbar navigation and filter menu, and observers on the view model's category, event and
 * empty-state data. R dismisses any pending filter dialog, detaches the adapter and drops the
 * binding. binding is therefore only non-null between P and R, and the other steps rely on it.
 */
package com.obnenor.expense.ui.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.common.EventObserver;
import com.obnenor.expense.R;
import app.ui.binding.ListWithToolbarBinding;
import app.list.decoration.ItemSpacingDecoration;
import com.obnenor.expense.ui.common.filter.ExpenseFilterFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StatisticsFragment extends ReportFragment {
    public static final int defaultIndex = 0;

    /**
     * Created in e0 and cleared in R, so it lives exactly as long as the view.
     */
    public CategoryAdapter categoryAdapter;
    public ListWithToolbarBinding binding;

    /**
     * Resolved on first getValue() in getViewModel(). Its store comes from this fragment through
     * the two provider wrappers.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.
            createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StatisticsViewModel.class),
                    new ViewModelStoreProvider(new FragmentProvider(this)),
                    null);

    /**
     * The initializer reads binding.toolbar, so the first access must happen while binding is set,
     * or it throws NullPointerException. After that the built helper is kept for the fragment's
     * lifetime.
     */
    public final Lazy chartHelper = LazyKt.lazy(new ChartHelperInitializer());

    /**
     * Dismissed and cleared in R when present.
     */
    public ExpenseFilterFragment pendingCallback;

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passes the container with attach set to false, so the root gets layout params from the
        // parent without being added to it.
        View view = o().inflate(R.layout.frag_statistic, container, false);

        // Id reported when a required child view is missing
        int missingId = R.id.ab_statistic;
        AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.ab_statistic);
        if (appBar != null) {
            missingId = R.id.cv_statistic;
            MaterialCardView card = (MaterialCardView) view.findViewById(R.id.cv_statistic);
            if (card != null) {
                missingId = R.id.lnl_category;
                LinearLayout categoryLayout = (LinearLayout) view.findViewById(R.id.lnl_category);
                if (categoryLayout != null) {
                    missingId = R.id.nsv_statistic;
                    NestedScrollView scrollView = (NestedScrollView) view.findViewById(R.id.nsv_statistic);
                    if (scrollView != null) {
                        missingId = R.id.rv_category_statistics;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_category_statistics);
                        if (recyclerView != null) {
                            missingId = R.id.tb_statistic;
                            Toolbar toolbar = (Toolbar) view.findViewById(R.id.tb_statistic);
                            if (toolbar != null) {
                                missingId = R.id.tv_category_statistics;
                                TextView categoryTitle = (TextView) view.findViewById(R.id.tv_category_statistics);
                                if (categoryTitle != null) {
                                    missingId = R.id.tv_no_data;
                                    TextView noDataText = (TextView) view.findViewById(R.id.tv_no_data);
                                    if (noDataText != null) {
                                        // The root is cast to CoordinatorLayout, so frag_statistic
                                        // must use one as its root.
                                        ListWithToolbarBinding binding = new ListWithToolbarBinding((CoordinatorLayout) view,
                                                appBar, card, categoryLayout, scrollView, recyclerView, toolbar,
                                                categoryTitle, noDataText);
                                        this.binding = binding;

                                        return binding.rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void R() {
        // The superclass teardown runs first. The binding is still needed below to reach the
        // RecyclerView.
        super.R();

        if(pendingCallback != null)
            pendingCallback.dismiss();

        pendingCallback = null;

        // Detaching the adapter must happen before binding is nulled, since binding is the only
        // path to the RecyclerView.
        binding.recyclerView.setAdapter(null);
        categoryAdapter = null;

        // Any later binding access before the next P throws NullPointerException.
        this.binding = null;
    }

    @Override
    public void e0(View view, Bundle savedInstanceState) {
        // Requires P to have set binding, because every step below dereferences it.
        Intrinsics.checkNotNullParameter(view, "view");
        super.e0(view, savedInstanceState);

        int itemMargin;

        categoryAdapter = new CategoryAdapter(o());
        binding.recyclerView.setAdapter(categoryAdapter);

        // A null animator turns off the RecyclerView's item change animations.
        binding.recyclerView.setItemAnimator(null);

        // getDimension returns a float, and the cast truncates it. For example, 24.75 becomes 24.
        itemMargin = (int)u().getDimension(R.dimen.grid_3);
        binding.recyclerView.addItemDecoration(new ItemSpacingDecoration(itemMargin, null, false, 6, null));

        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        // Adds an item with group 0, id 1 and order 0.
        MenuItem menuItem = binding.toolbar.getMenu().add(0, 1, 0, "Calendar");
        menuItem.setIcon(R.drawable.ic_filter);
        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so the filter icon always sits in the toolbar
        // rather than the overflow.
        menuItem.setShowAsAction(2);
        menuItem.setOnMenuItemClickListener(new FilterClickListener(this));

        StatisticsViewModel viewModel = this.getViewModel();

        LiveData eventliveData = viewModel.eventData;

        // switchMap subscribes to whatever LiveData the mapper returns for each new categorySource
        // value, and drops the previous one. The result is observed with A().
        Transformations.switchMap(viewModel.categorySource, new CategorySwitchMapper<>(viewModel)).observe(this.A(), new CategoryObserver<>(this));

        eventliveData.observe(this.A(), new EventObserver<>(new EventHandler(this)));

        // Fetches the view model again through getViewModel(), which returns the same lazily held
        // instance.
        getViewModel().emptyState.observe(this.A(), new EmptyStateObserver<>(this));
    }

    /**
     * Casts the lazy value. The first call creates or looks up the view model.
     */
    public StatisticsViewModel getViewModel() {
        return (StatisticsViewModel) viewModel.getValue();
    }

    // Lazily builds the chart helper around the toolbar
    private final class ChartHelperInitializer extends Lambda implements Function0 {

        ChartHelperInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Reads binding at first access to chartHelper, which is why that access must come
            // after P.
            Toolbar toolbar = binding.toolbar;
            return new ChartHelper(new ToolbarController(toolbar));
        }
    }

}
