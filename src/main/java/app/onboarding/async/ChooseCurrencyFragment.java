/*
 * Onboarding screen that lists currencies and lets the user search and pick one. The view model is
 * created lazily from the fragment's own ViewModelStore, through ViewModelStoreProvider wrapping
 * FragmentProvider. onViewCreated connects the adapter's item listener to the view model's
 * selectCurrency and sends search-box text to searchCurrency. It also observes the currency
 * LiveData, so CurrencyListObserver submits each new list and shows or hides the empty label.
 */
package app.onboarding.async;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.obnenor.expense.R;
import com.obnenor.expense.ui.onboarding.ChooseCurrencyViewModel;

import app.list.decoration.ItemSpacingDecoration;
import app.ui.onboarding.CurrencyListAdapter;
import app.ui.binding.FragChooseCurrencyBinding;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class ChooseCurrencyFragment extends InjectableFragment {

   public static final int DEFAULT_FLAG = 0;

   /**
    * A null factory producer makes the lazy fall back to the fragment's default view model
    * factory.
    */
   public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(
       ChooseCurrencyViewModel.class), (Function0) (new ViewModelStoreProvider((Function0) (new FragmentProvider<>(this)))), (Function0) null);
    public CurrencyListAdapter adapter;
    public FragChooseCurrencyBinding binding;


    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragChooseCurrencyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Kept in a field because CurrencyListObserver reads it to submit each new list.
        CurrencyListAdapter adapter = new CurrencyListAdapter(this.getLayoutInflater());
        SelectCurrencyFunction listener = new SelectCurrencyFunction(this.getViewModel());
        adapter.listener = (Function1) listener;
        this.adapter = adapter;
        int rvSize = s.b0.q.o(this.requireContext(), 4);
        Integer rvSidePadding = (int) this.getResources().getDimension(R.dimen.grid_2);
        ItemSpacingDecoration decoration = new ItemSpacingDecoration(rvSize, rvSidePadding, false, 4, null);
        binding.rvCurrencies.setAdapter(this.adapter);
        binding.rvCurrencies.addItemDecoration(decoration);
        binding.rvCurrencies.setItemAnimator(null);
        binding.searchBox.setOnSearchTextChangeListener(new SearchTextListener(this));
        LiveData currencies = this.getViewModel().getCurrencies();
        LifecycleOwner owner = this.getViewLifecycleOwner();

        // The view lifecycle owner ties this observer to the current view, so updates stop once
        // that view is destroyed.
        currencies.observe(owner, new CurrencyListObserver(this));
    }


    public final ChooseCurrencyViewModel getViewModel() {
        return (ChooseCurrencyViewModel) this.viewModelDelegate.getValue();
    }
}
