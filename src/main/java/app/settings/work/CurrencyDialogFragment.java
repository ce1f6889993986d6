/*
 * A currency picker dialog driven by ChooseCurrencyViewModel. onCreateView looks up every required
 * view by id and builds the binding from them. onViewCreated creates the list adapter and connects
 * item clicks, search text, the two buttons and two LiveData observers, and onDestroyView detaches
 * the adapter and drops both references. AdapterListObserver and SelectedCurrencyObserver receive
 * the fragment itself, and the second cancels and replaces loadJob on every value.
 */
package app.settings.work;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SearchListBinding;
import app.list.decoration.ItemSpacingDecoration;
import app.ui.onboarding.CurrencyListAdapter;

import com.obnenor.expense.R;
import com.obnenor.expense.ui.common.customview.MaterialSearchBox;
import com.obnenor.expense.ui.onboarding.ChooseCurrencyViewModel;

import java.util.Objects;

import unnamed.IndexedClickListener;
import kotlinx.coroutines.Job;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * binding and adapter are valid only between onCreateView and onDestroyView. Outside that window
 * both are null.
 */
public final class CurrencyDialogFragment extends InjectableCurrencyFragment {
    public static final int defaultIndex = 0;
    public SearchListBinding binding;
    public CurrencyListAdapter adapter;
    /**
     * Holds the latest delayed hide of the progress bar; SelectedCurrencyObserver cancels it
     * before launching the next one in the view lifecycle scope, so at most one is pending.
     */
    public Job loadJob;
    /**
     * With a null factory producer, createViewModelLazy falls back to the fragment's default
     * ViewModel factory; the Lazy creates nothing until getViewModel first reads it.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChooseCurrencyViewModel.class),
            new ViewModelStoreProvider(new FragmentOwnerProvider(this)), null);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned root to the container
        // itself; the container here only supplies layout params.
        View inflate = getLayoutInflater().inflate(R.layout.frag_choose_currency_dialog, viewGroup, false);
        // i tracks the id being looked up, so the exception names the first view the layout lacks.
        int i = R.id.btn_save;
        Button button = (Button) inflate.findViewById(R.id.btn_save);
        if (button != null) {
            i = R.id.imv_drop_close;
            AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.imv_drop_close);
            if (appCompatImageView != null) {
                i = R.id.pb_loading;
                ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.pb_loading);
                if (progressBar != null) {
                    i = R.id.rv_currencies;
                    RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_currencies);
                    if (recyclerView != null) {
                        i = R.id.search_box;
                        MaterialSearchBox materialSearchBox = (MaterialSearchBox) inflate.findViewById(R.id.search_box);
                        if (materialSearchBox != null) {
                            i = R.id.tv_choose_language;
                            TextView textView = (TextView) inflate.findViewById(R.id.tv_choose_language);
                            if (textView != null) {
                                // The inflated root is cast to RelativeLayout, so the layout's top
                                // element must be one, or this throws ClassCastException.
                                SearchListBinding searchListBinding = new SearchListBinding((RelativeLayout) inflate, button, appCompatImageView, progressBar, recyclerView, materialSearchBox, textView);
                                this.binding = searchListBinding;
                                Intrinsics.checkNotNull(searchListBinding);
                                RelativeLayout root = searchListBinding.rootView;
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reads binding before clearing it, so this relies on onCreateView having succeeded.
        RecyclerView recyclerView = this.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvCurrencies");
        // Detaching the adapter unregisters the RecyclerView's observer from it before the adapter
        // field is dropped.
        recyclerView.setAdapter(null);
        this.adapter = null;
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // A new adapter is built for every view, so no list state carries over from an earlier
        // view.
        CurrencyListAdapter currencyAdapter = new CurrencyListAdapter(layoutInflater);
        this.adapter = currencyAdapter;
        // The listener is set before the adapter is attached, so the first click already reaches
        // selectCurrency.
        currencyAdapter.listener = new CurrencySelectFunction(getViewModel());
        SearchListBinding searchListBinding = this.binding;
        Intrinsics.checkNotNull(searchListBinding);
        // Every change of the search text goes through SearchTextListener to
        // CurrencySearchFunction, bound to the view model read here.
        searchListBinding.searchBox.setOnSearchTextChangeListener(new SearchTextListener(new CurrencySearchFunction(getViewModel())));
        SearchListBinding searchListBinding2 = this.binding;
        Intrinsics.checkNotNull(searchListBinding2);
        RecyclerView recyclerView = searchListBinding2.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "this");
        // setAdapter reads the field set above, so the RecyclerView and the fragment hold the same
        // adapter instance.
        recyclerView.setAdapter(this.adapter);
        // With no item animator, list updates apply without change animations.
        recyclerView.setItemAnimator(null);
        // Decorations stack with each call; this one is added once per RecyclerView, and
        // onCreateView creates a new RecyclerView for every view.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(s.b0.q.p(recyclerView, 4), Integer.valueOf((int) recyclerView.getResources().getDimension(R.dimen.grid_3)), false, 4, null));
        SearchListBinding searchListBinding3 = this.binding;
        Intrinsics.checkNotNull(searchListBinding3);
        // The two listeners differ only by index, 0 for the close image and 1 for the save button.
        // Keep the indices distinct.
        searchListBinding3.emptyImage.setOnClickListener(new IndexedClickListener(0, this));
        SearchListBinding searchListBinding4 = this.binding;
        Intrinsics.checkNotNull(searchListBinding4);
        searchListBinding4.clearButton.setOnClickListener(new IndexedClickListener(1, this));
        // Both LiveData fields must be non-null. requireNonNull throws NullPointerException
        // otherwise.
        LiveData liveData = getViewModel().getCurrencies();
        Objects.requireNonNull(liveData);
        // getViewLifecycleOwner throws IllegalStateException when there is no view; here, after
        // onCreateView has returned one, the owner is available.
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, when
        // binding and adapter are nulled.
        liveData.observe(viewLifecycleOwner, new AdapterListObserver<>(this));
        LiveData liveData2 = getViewModel().selectedCurrency;
        Objects.requireNonNull(liveData2);
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        liveData2.observe(viewLifecycleOwner2, new SelectedCurrencyObserver<>(this));
    }

    /**
     * Resolved lazily from this fragment's own store, so the view model is scoped to this fragment
     * rather than to its activity.
     */
    public final ChooseCurrencyViewModel getViewModel() {
        // Each call reads the same Lazy, so every use in onViewCreated shares one view model
        // instance.
        return (ChooseCurrencyViewModel) this.viewModelDelegate.getValue();
    }
}
