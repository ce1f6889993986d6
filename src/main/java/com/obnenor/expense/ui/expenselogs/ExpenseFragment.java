/*
 * Hosts the expense logs screen. onCreateView builds the binding by hand, and onViewCreated
 * connects a paged adapter, the toolbar menu and the observers to the fragment-scoped
 * ExpenseViewModel. Row toggles go from the adapter into the view model. The view model's LiveData
 * and one-shot events come back through observer and handler classes that are given this fragment.
 * binding and adapter exist only between onCreateView and onDestroyView, and navigationHost only
 * between onAttach and onDetach.
 */
package com.obnenor.expense.ui.expenselogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.EventObserver;
import app.expense.logs.ExpenseLogAdapter;
import app.expense.logs.ListStateObserver;
import app.expense.logs.LogsBaseFragment;
import app.expense.logs.PagedListChangeObserver;
import app.expense.logs.SelectedCountObserver;
import app.expense.logs.SelectionModeObserver;
import app.expense.logs.ShowDefaultPickerHandler;
import app.expense.logs.ShowFilterDialogHandler;
import app.expense.logs.ShowItemDetailReference;
import app.expense.logs.ShowPickerDialogHandler;
import app.expense.logs.ShowSelectionDialogHandler;
import app.expense.logs.ToolbarMenuClickListener;
import app.ui.NavigationDrawerHost;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.ListScreenBinding;
import com.app.expense.ui.common.confirm.ConfirmDialog;
import com.app.expense.ui.common.detail.ExpenseDetailDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.obnenor.expense.R;
import com.obnenor.expense.ui.common.filter.ExpenseFilterFragment;

import java.text.DateFormat;
import java.text.NumberFormat;

import kotlin.Unit;

/**
 * The expense logs: a paged list of expenses under a toolbar whose menu filters the list or, in
 * selection mode, deletes the selected rows.
 */
public final class ExpenseFragment extends LogsBaseFragment {
    /** Read by ToolbarMenuClickListener before each view model lookup; it holds no state. */
    public static int initMarker;

    public DateFormat dateFormat;
    /**
     * An integer instance rounds away any fraction and groups digits by the default locale, so
     * 1234 shows as "1,234" in an English locale.
     */
    public final NumberFormat countFormatter = NumberFormat.getIntegerInstance();
    public NavigationDrawerHost navigationHost;
    public ListScreenBinding binding;
    public ExpenseLogAdapter adapter;
    public ConfirmDialog pickerDialog;
    public ExpenseDetailDialog selectionDialog;
    public ExpenseFilterFragment filterDialog;

    private ExpenseViewModel viewModel;

    /**
     * Creates the view model on first use and caches it. ViewModelProvider(this) scopes it to this
     * fragment, so the same instance comes back after the view is re-created.
     */
    public ExpenseViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ExpenseViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement NavigationDrawerHost. Any other activity makes this
        // cast throw a ClassCastException when the fragment attaches.
        navigationHost = (NavigationDrawerHost) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.frag_expense_logs, container, false);
        RelativeLayout emptyView = view.findViewById(R.id.layout_empty);
        EmptyStateBinding emptyState = new EmptyStateBinding(emptyView,
                (AppCompatImageView) emptyView.findViewById(R.id.imv_empty),
                (TextView) emptyView.findViewById(R.id.tv_empty_hint),
                (TextView) emptyView.findViewById(R.id.tv_empty_title));
        // The layout's root must be a CoordinatorLayout, since it is cast and passed both as the
        // root and as the fourth argument. The empty-state views are wrapped first so they can be
        // nested in this binding.
        binding = new ListScreenBinding((CoordinatorLayout) view,
                (AppBarLayout) view.findViewById(R.id.ab_expense), emptyState, (CoordinatorLayout) view,
                (RecyclerView) view.findViewById(R.id.rv_expense), (Toolbar) view.findViewById(R.id.tb_expense));
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExpenseViewModel viewModel = getViewModel();
        // The lambda toggles the row's selection in the view model and returns Unit.INSTANCE,
        // because Java code has to supply the Unit result of the Kotlin function type.
        adapter = new ExpenseLogAdapter(getLayoutInflater(), new ShowItemDetailReference(viewModel), item -> {
            viewModel.toggleSelection(item);
            return Unit.INSTANCE;
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recycler.setAdapter(adapter);
        binding.toolbar.inflateMenu(R.menu.menu_expense_logs);
        binding.toolbar.setOnMenuItemClickListener(new ToolbarMenuClickListener(this));

        ListStateObserver listStateObserver = new ListStateObserver(this);
        // Every observer uses the view's lifecycle owner, so it stops at onDestroyView, before
        // binding is cleared. The second expenseList observer shows the empty state only while the
        // loaded list has no rows.
        viewModel.expenseList.observe(getViewLifecycleOwner(), new PagedListChangeObserver<>(this));
        viewModel.expenseList.observe(getViewLifecycleOwner(), list ->
                binding.background.rootView.setVisibility(list.real.isEmpty() ? View.VISIBLE : View.GONE));
        viewModel.selectionStates.observe(getViewLifecycleOwner(), listStateObserver::invoke);
        viewModel.selectionMode.observe(getViewLifecycleOwner(), new SelectionModeObserver<>(this));
        viewModel.selectedCount.observe(getViewLifecycleOwner(), new SelectedCountObserver<>(this));
        // The emitted label is ignored, because applyNormalMode rereads it from the view model and
        // also checks the selection mode.
        viewModel.filterLabel.observe(getViewLifecycleOwner(), label -> applyNormalMode());
        viewModel.filterDialogEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new ShowFilterDialogHandler(this)));
        viewModel.deleteEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new ShowPickerDialogHandler(this)));
        viewModel.deleteOneEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new ShowDefaultPickerHandler(this)));
        viewModel.itemDetailEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new ShowSelectionDialogHandler(this)));
    }

    /** Selection mode: the subtitle gives way to the count in the title. */
    public void applySelectionMode() {
        binding.toolbar.setSubtitle("");
    }

    /** Normal mode: the subtitle names the filter's range and sorting. */
    public void applyNormalMode() {
        // binding is null outside the view's life, so a call then does nothing. A selection mode
        // that is still null, before its first value, counts as normal, so the filter label shows
        // from the start.
        if (binding != null && getViewModel().selectionMode.getValue() != app.expense.logs.SelectionMode.SELECTION) {
            binding.toolbar.setSubtitle(getViewModel().filterLabel.getValue());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and dropping both references lets the old view hierarchy be freed
        // while the fragment itself lives on, for example on the back stack.
        binding.recycler.setAdapter(null);
        adapter = null;
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so it is not kept past detach.
        navigationHost = null;
    }
}
