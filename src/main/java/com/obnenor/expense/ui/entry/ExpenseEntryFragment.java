/*
 * Shows the form for entering or editing one expense: name, amount, note, category, time and a
 * lock toggle. onCreateView inflates the layout and collects each required view into a
 * FormScreenBinding. onViewCreated wires the view listeners, attaches handlers to the view model's
 * live data, and finally picks insert or update mode from the navigation argument id. buildEntry
 * later reads the fields and the adapter's selected category into an EntryInput. The view model
 * and the arguments are created lazily on first access, both through small Function0 providers
 * declared at the end.
 */
package com.obnenor.expense.ui.entry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.Event;
import app.common.EventObserver;
import app.ui.binding.FormScreenBinding;
import app.ui.MainActivityView;
import app.base.expense.ui.common.category.CategoryItem;
import app.base.expense.ui.common.category.CategoryProvider;
import app.list.decoration.ItemSpacingDecoration;
import app.base.fragment.EntryInput;
import app.expense.entry.AmountInputFilter;
import app.base.expense.ui.entry.CategoryAdapter;
import app.base.expense.ui.entry.CategoryListener;
import app.base.expense.ui.entry.CategoryObserver;
import app.base.expense.ui.entry.CloseHandler;
import app.base.expense.ui.entry.CurrencyHandler;
import app.base.expense.ui.entry.CurrentTimeBinder;
import app.base.expense.ui.entry.DateHandler;
import app.base.expense.ui.entry.EntryArgs;
import app.base.expense.ui.entry.EntryBaseFragment;
import app.base.expense.ui.entry.EntryMode;
import app.base.expense.ui.entry.EntryStateObserver;
import app.base.expense.ui.entry.EntryTimeObserver;
import app.base.expense.ui.entry.LockClickListener;
import app.base.expense.ui.entry.MenuItemClickListener;
import app.base.expense.ui.entry.NavigateUpListener;
import app.base.expense.ui.entry.ResetHandler;
import app.base.expense.ui.entry.SaveClickListener;
import app.base.expense.ui.entry.SaveHandler;
import app.base.expense.ui.entry.TimeHandler;
import app.base.expense.ui.entry.UnlockObserver;
import app.expense.entry.UpdateCategoryListJob;

import com.obnenor.expense.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import s.b0.q;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ExpenseEntryFragment extends EntryBaseFragment {

    /**
     * Navigation ids below this value mean a new entry; buildEntry replaces such ids with 0 and
     * onViewCreated treats them as insert mode.
     */
    public static final int DEFAULT_ID = 0;

    /**
     * The arguments bundle is parsed into EntryArgs on the first getArgs call;
     * FragmentArgumentsProvider throws IllegalStateException if the fragment has no arguments at
     * that point.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(EntryArgs.class), new FragmentArgumentsProvider(this));

    public CategoryProvider categoryProvider;
    public DateFormat dateFormat;
    public CategoryAdapter categoryAdapter;
    /**
     * Assigned in onCreateView only after every required view is found; onViewCreated, buildEntry
     * and onDestroyView read it.
     */
    public FormScreenBinding binding;
    public MainActivityView mainHost;
    public final Lazy viewModelLazy;

    public ExpenseEntryFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // FragmentProvider supplies this fragment as the store owner, so the view model lives in
        // this fragment's own ViewModelStore and survives configuration changes with it; the null
        // factory producer leaves the default factory in place.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExpenseEntryViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
    }

    public final EntryArgs getArgs() {
        // The cast is unchecked at compile time; NavArgsLazy caches the parsed arguments after the
        // first call.
        return (EntryArgs) this.argsLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // Launched once per fragment creation in the fragment's lifecycle scope, not the view's,
        // so the job is cancelled only when the fragment itself is destroyed and is not restarted
        // when the view is recreated.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new UpdateCategoryListJob(this, null));
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, as the fragment manager adds the
        // returned view to the container itself.
        final View rootView = getLayoutInflater().inflate(R.layout.frag_expense_entry, container, false);
        // i always holds the id of the lookup in progress, so when a lookup returns null the chain
        // falls through with that id; e.g. a layout lacking btn_save ends with i set to
        // R.id.btn_save and the error names that resource.
        int i = R.id.abl_entry;
        AppBarLayout toolBarContainer = rootView.findViewById(R.id.abl_entry);
        if (toolBarContainer != null) {
            i = R.id.btn_save;
            Button btnSave = rootView.findViewById(R.id.btn_save);
            if (btnSave != null) {
                i = R.id.cv_lock;
                MaterialCardView cardView = rootView.findViewById(R.id.cv_lock);
                if (cardView != null) {
                    i = R.id.edl_amount;
                    TextInputLayout edlAmount = rootView.findViewById(R.id.edl_amount);
                    if (edlAmount != null) {
                        i = R.id.edl_description;
                        TextInputLayout edlDescription = rootView.findViewById(R.id.edl_description);
                        if (edlDescription != null) {
                            i = R.id.edl_name;
                            TextInputLayout edlName = rootView.findViewById(R.id.edl_name);
                            if (edlName != null) {
                                i = R.id.edt_amount;
                                TextInputEditText edtAmount = rootView.findViewById(R.id.edt_amount);
                                if (edtAmount != null) {
                                    i = R.id.edt_name;
                                    TextInputEditText edtName = rootView.findViewById(R.id.edt_name);
                                    if (edtName != null) {
                                        i = R.id.edt_note;
                                        TextInputEditText edtNote = rootView.findViewById(R.id.edt_note);
                                        if (edtNote != null) {
                                            i = R.id.imv_lock;
                                            AppCompatImageView imvLock = rootView.findViewById(R.id.imv_lock);
                                            if (imvLock != null) {
                                                i = R.id.rv_category;
                                                RecyclerView rvCategory = rootView.findViewById(R.id.rv_category);
                                                if (rvCategory != null) {
                                                    i = R.id.sv_entry;
                                                    NestedScrollView entryContainer = rootView.findViewById(R.id.sv_entry);
                                                    if (entryContainer != null) {
                                                        i = R.id.toolbar;
                                                        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
                                                        if (toolbar != null) {

                                                            // The root view is cast to CoordinatorLayout, so a
                                                            // layout with another root type throws
                                                            // ClassCastException here.
                                                            binding = new FormScreenBinding(
                                                                    (CoordinatorLayout) rootView,
                                                                    toolBarContainer,
                                                                    btnSave,
                                                                    cardView,
                                                                    edlAmount,
                                                                    edlDescription,
                                                                    edlName,
                                                                    edtAmount,
                                                                    edtName,
                                                                    edtNote,
                                                                    imvLock,
                                                                    rvCategory,
                                                                    entryContainer,
                                                                    toolbar
                                                            );

                                                            return binding.rootView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the id into its
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hide the soft keyboard
        Object obj = requireContext().getSystemService("input_method");
        if (!(obj instanceof InputMethodManager)) {
            obj = null;
        }
        InputMethodManager imm = (InputMethodManager) obj;
        if (imm != null) {
            EditText editText = binding.inputName;
            // The name field's window token selects the window whose soft keyboard is hidden;
            // flags 0 adds no extra conditions.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The pattern gives an unpadded day, abbreviated month, four-digit year and a 12-hour time
        // with AM/PM marker; the English locale fixes month names and the marker whatever the
        // device language.
        dateFormat = new SimpleDateFormat("d MMM yyyy h:mm a", Locale.ENGLISH);

        LayoutInflater inflater = getLayoutInflater();
        categoryAdapter = new CategoryAdapter(inflater);
        categoryAdapter.listener = new CategoryListener(this);

        RecyclerView recyclerView = binding.recycler;
        recyclerView.setAdapter(categoryAdapter);
        recyclerView = binding.recycler;
        recyclerView.addItemDecoration(new ItemSpacingDecoration(q.o(requireContext(), 4), q.o(requireContext(), 4), true));

        binding.toolbar.setOnMenuItemClickListener(new MenuItemClickListener(this));

        binding.toolbar.setNavigationOnClickListener(new NavigateUpListener(this));

        // setFilters replaces every filter the field had, so AmountInputFilter is the only one
        // applied to the amount text.
        binding.inputIncome.setFilters(new AmountInputFilter[]{new AmountInputFilter()});

        // The save button saves; the lock card turns the lock on and off.
        binding.applyButton.setOnClickListener(new SaveClickListener(this));
        binding.chooserCard.setOnClickListener(new LockClickListener(this));

        // Each observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed and registered afresh with the next view; every getViewModel call returns the
        // same lazily created instance.
        ExpenseEntryViewModel viewModel = getViewModel();
        viewModel.resetEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new ResetHandler(this)));

        viewModel = getViewModel();
        viewModel.closeEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new CloseHandler(this)));

        viewModel = getViewModel();
        viewModel.currencyEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new CurrencyHandler(this)));

        viewModel = getViewModel();
        viewModel.entryState.observe(getViewLifecycleOwner(), new EntryStateObserver<>(this));

        viewModel = getViewModel();
        viewModel.categoryEvent.observe(getViewLifecycleOwner(), new CategoryObserver<>(this));

        viewModel = getViewModel();
        viewModel.unlockState.observe(getViewLifecycleOwner(), new UnlockObserver<>(this));

        viewModel = getViewModel();
        viewModel.saveEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new SaveHandler(this)));

        viewModel = getViewModel();
        viewModel.entryTime.observe(getViewLifecycleOwner(), new EntryTimeObserver<>(this));

        viewModel = getViewModel();
        // Unlike the other observers, this one receives the layout view directly instead of the
        // fragment.
        viewModel.currentTimeText.observe(getViewLifecycleOwner(), new CurrentTimeBinder<>(binding.incomeLayout));

        viewModel = getViewModel();
        viewModel.timeEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new TimeHandler(this)));

        viewModel = getViewModel();
        viewModel.dateEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new DateHandler(this)));

        // The mode is chosen after all observers are attached. An id of -1 is below 0 and gives
        // INSERT; 0 and positive ids such as 5 give UPDATE.
        boolean isInsertMode = getArgs().id < DEFAULT_ID;
        if (isInsertMode) {
            q.l(getViewModel().currencyEvent, new Event<>(EntryMode.INSERT));
        } else {
            q.l(getViewModel().currencyEvent, new Event<>(EntryMode.UPDATE));
        }
    }

    @NonNull
    public final ExpenseEntryViewModel getViewModel() {
        // The first call creates or fetches the view model through viewModelLazy; later calls
        // return the cached instance.
        return (ExpenseEntryViewModel) this.viewModelLazy.getValue();
    }

    @NonNull
    public final EntryInput buildEntry() {
        // String.valueOf turns a null text into the four characters "null" rather than failing.
        String name = String.valueOf(binding.inputName.getText());

        String amountStr = String.valueOf(binding.inputIncome.getText());

        String note = String.valueOf(binding.inputNote.getText());

        CategoryItem selectedCategoryItem = categoryAdapter.selectedItem;

        // Without a selected category, a checked Exception is thrown undeclared through
        // sneakyThrow and no entry is built.
        if (selectedCategoryItem == null) {
            throw sneakyThrow(new Exception("Category Item is not selected!"));
        } else {
            int id = this.getArgs().id;
            // Negative insert-mode ids become 0, e.g. -1 gives 0, while 12 stays 12.
            int entryId = id < DEFAULT_ID ? DEFAULT_ID : id;
            // The amount goes in as the raw field text, unparsed; the third, fifth and seventh
            // arguments are always empty strings here.
            return new EntryInput(entryId, name, "", selectedCategoryItem.id, "", amountStr, "", note);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Supplies the arguments bundle to NavArgsLazy; it runs only when the arguments are first
     * read, not at construction.
     */
    public static final class FragmentArgumentsProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            Bundle arguments = this.fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            }
            return arguments;
        }

        public FragmentArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

    }

    /**
     * Returns the fragment it was given; ViewModelStoreProvider calls it to find the store owner.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return (Object) this.fragment;
        }

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

    }

    /**
     * Adapts an owner-producing function into the store producer that createViewModelLazy expects.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Function0 function;

        @Override
        public Object invoke() {
            // The owner comes from the wrapped provider on each call. It must be a
            // ViewModelStoreOwner, or the cast throws ClassCastException.
            Object owner = this.function.invoke();
            ViewModelStore store = ((ViewModelStoreOwner) owner).getViewModelStore();
            return store;
        }

        public ViewModelStoreProvider(Function0 function) {
            super(0);
            this.function = function;
        }

    }

    /**
     * findNavController walks up the fragment hierarchy and throws IllegalStateException when no
     * NavController is found; the boolean from navigateUp is discarded.
     */
    public static final void navigateUp(@NonNull ExpenseEntryFragment fragment) {
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigateUp();
    }

    /**
     * Holds no members; the marker constructor just delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
