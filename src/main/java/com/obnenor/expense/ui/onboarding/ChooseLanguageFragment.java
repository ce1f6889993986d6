/*
 * Onboarding page that lists languages with a search box and sends picks to its own
 * ChooseLanguageViewModel. onCreateView inflates the shared search panel and hides its two close
 * controls. onViewCreated wires the adapter, the search text and two observers, and onDestroyView
 * drops the view references. Search text and taps go into the view model, while the filtered list
 * comes back through languages and restartEvent leads to recreating the activity.
 */
package com.obnenor.expense.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.common.EventObserver;
import app.language.model.LanguageUiModel;
import app.onboarding.async.FragmentInjectable;
import app.onboarding.async.HiltFragmentBase;
import app.onboarding.async.WelcomeInjector;
import app.ui.binding.SearchPanelBinding;

import com.obnenor.expense.ui.language.LanguageAdapter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Onboarding page to choose the language: a list with search. A chosen language is saved and the
 * activity restarts in it.
 */
public final class ChooseLanguageFragment extends HiltFragmentBase implements FragmentInjectable {

    /**
     * Built on the first getViewModel() call and scoped to this fragment's own ViewModelStore, so
     * this page and the settings dialog each get a separate ChooseLanguageViewModel.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ChooseLanguageViewModel.class), (Function0) this::getViewModelStore, null);
    public SearchPanelBinding binding;
    public LanguageAdapter adapter;

    @Override
    public void inject(Object component) {
        ((WelcomeInjector) component).injectChooseLanguageFragment(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SearchPanelBinding.inflate(getLayoutInflater(), container);
        // The pager's continue button moves on, so the page has no close or save of its own.
        binding.clearButton.setVisibility(View.GONE);
        // The settings dialog uses this image as a second close control, so it is hidden here as
        // well.
        binding.emptyImage.setVisibility(View.GONE);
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
        // Both observers are tied to the view lifecycle, so they stop once the view is destroyed,
        // before onDestroyView nulls binding and adapter.
        getViewModel().getLanguages().observe(getViewLifecycleOwner(), adapter::submitList);
        getViewModel().restartEvent.observe(getViewLifecycleOwner(), new EventObserver<>(it -> {
            requireActivity().recreate();
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before the references are dropped, because the fragment can
        // outlive its view.
        binding.recyclerView.setAdapter(null);
        adapter = null;
        binding = null;
    }

    public final ChooseLanguageViewModel getViewModel() {
        return (ChooseLanguageViewModel) viewModelDelegate.getValue();
    }
}
