/*
 * Settings twin of the onboarding language page, sharing its layout, adapter and
 * ChooseLanguageViewModel class but getting its own view model instance from this dialog's
 * ViewModelStore. Unlike that page, it keeps the panel's clear button and empty image visible, and
 * both call dismiss(). Search text and taps flow into the view model, and the filtered list and
 * the restart event flow back.
 */
package com.obnenor.expense.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.common.EventObserver;
import app.language.model.LanguageUiModel;
import app.settings.work.SettingsInjector;
import app.ui.backup.InjectedDialog;
import app.ui.binding.SearchPanelBinding;

import com.obnenor.expense.ui.language.LanguageAdapter;
import com.obnenor.expense.ui.onboarding.ChooseLanguageViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Settings dialog to choose the language: a list with search. A chosen language is saved, the
 * dialog closes and the activity restarts in it.
 */
public final class LanguageDialogFragment extends InjectedDialog {

    /**
     * Created on the first getViewModel() call.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ChooseLanguageViewModel.class), (Function0) this::getViewModelStore, null);
    public SearchPanelBinding binding;
    public LanguageAdapter adapter;

    @Override
    protected void inject(Object component) {
        ((SettingsInjector) component).injectLanguageDialogFragment(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SearchPanelBinding.inflate(getLayoutInflater(), container);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        adapter = new LanguageAdapter(getLayoutInflater());
        adapter.listener = language -> {
            getViewModel().selectLanguage((LanguageUiModel) language);
            return Unit.INSTANCE;
        };
        binding.recyclerView.setAdapter(adapter);
        binding.searchBox.setOnSearchTextChangeListener(text -> getViewModel().searchLanguage(text));
        binding.clearButton.setOnClickListener(button -> dismiss());
        binding.emptyImage.setOnClickListener(image -> dismiss());
        // Both observers follow the view lifecycle, so they end before onDestroyView clears
        // binding and adapter.
        getViewModel().getLanguages().observe(getViewLifecycleOwner(), adapter::submitList);
        getViewModel().restartEvent.observe(getViewLifecycleOwner(), new EventObserver<>(it -> {
            // Dismissing first takes the dialog out of the child fragment manager, so the rebuilt
            // activity does not bring it back.
            dismiss();
            requireActivity().recreate();
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching lets the RecyclerView release the adapter, because the dialog fragment can
        // outlive its view.
        binding.recyclerView.setAdapter(null);
        adapter = null;
        binding = null;
    }

    public final ChooseLanguageViewModel getViewModel() {
        return (ChooseLanguageViewModel) viewModelDelegate.getValue();
    }
}
