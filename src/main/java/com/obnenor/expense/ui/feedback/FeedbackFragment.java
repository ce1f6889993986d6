/*
 * Shows a feedback form and ties it to a FeedbackViewModel scoped to this fragment. onCreateView
 * inflates frag_feedback and builds an EditFormBinding from ten views found by id. onViewCreated
 * attaches click handlers to the toolbar navigation and the send button and observes the view
 * model's result. onDestroyView drops the binding. The view model is created on first read through
 * a lazy whose store comes from the two nested Function0 classes, chained owner first, store
 * second.
 */
package com.obnenor.expense.ui.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obnenor.expense.R;
import app.common.EventObserver;
import app.ui.binding.EditFormBinding;
import com.example.expense.ui.feedback.BaseFragment;
import com.example.expense.ui.feedback.FeedbackResultObserver;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import unnamed.OnClickHandler;

/**
 * Feedback form screen. binding is set in onCreateView and cleared in onDestroyView; between those points
 * every access goes through checkNotNull.
 */
public final class FeedbackFragment extends BaseFragment {
    /**
     * Resolved on the first getValue call. ViewModelStoreProvider supplies this fragment's store,
     * and because no factory producer is given, the fragment's default factory builds the
     * instance. Later reads return the same object.
     */
    public final Lazy viewModel;

    public EditFormBinding binding;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout root must be a CoordinatorLayout because it is cast to one when the binding
        // is built. A different root type throws ClassCastException, but only after every id
        // lookup has succeeded.
        View view = getLayoutInflater().inflate(R.layout.frag_feedback, null, false);
        // Binds each view by id; the first one missing is reported by its resource name
        int missingId = R.id.abl_feedback;
        AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.abl_feedback);
        if (appBar != null) {
            // missingId is advanced just before each lookup, so when a lookup returns null the
            // exception names that exact view. For example, if edl_email is absent, missingId
            // still holds R.id.edl_email when the chain falls through.
            missingId = R.id.btn_send;
            MaterialButton sendButton = (MaterialButton) view.findViewById(R.id.btn_send);
            if (sendButton != null) {
                missingId = R.id.edl_comment;
                TextInputLayout commentLayout = (TextInputLayout) view.findViewById(R.id.edl_comment);
                if (commentLayout != null) {
                    missingId = R.id.edl_email;
                    TextInputLayout emailLayout = (TextInputLayout) view.findViewById(R.id.edl_email);
                    if (emailLayout != null) {
                        missingId = R.id.edl_name;
                        TextInputLayout nameLayout = (TextInputLayout) view.findViewById(R.id.edl_name);
                        if (nameLayout != null) {
                            missingId = R.id.edt_comment;
                            TextInputEditText commentText = (TextInputEditText) view.findViewById(R.id.edt_comment);
                            if (commentText != null) {
                                missingId = R.id.edt_email;
                                TextInputEditText emailText = (TextInputEditText) view.findViewById(R.id.edt_email);
                                if (emailText != null) {
                                    missingId = R.id.edt_name;
                                    TextInputEditText nameText = (TextInputEditText) view.findViewById(R.id.edt_name);
                                    if (nameText != null) {
                                        missingId = R.id.toolbar;
                                        MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                                        if (toolbar != null) {
                                            missingId = R.id.tv_feedback_description;
                                            TextView description = (TextView) view.findViewById(R.id.tv_feedback_description);
                                            if (description != null) {
                                                // Reached only when all ten lookups succeeded. The
                                                // binding is stored before the root is returned so
                                                // that onViewCreated can read it.
                                                EditFormBinding localBinding = new EditFormBinding((CoordinatorLayout) view, appBar,
                                                        sendButton, commentLayout, emailLayout, nameLayout, commentText,
                                                        emailText, nameText, toolbar, description);
                                                this.binding = localBinding;
                                                Intrinsics.checkNotNull(localBinding);
                                                CoordinatorLayout root = localBinding.rootView;
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                return root;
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
        // Reached only by falling out of the nested checks. getResourceName turns the id into its
        // full resource name for the message, and view creation fails with this
        // NullPointerException.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Relies on onCreateView having stored the binding. checkNotNull throws if the view was
        // never created or has already been destroyed.
        EditFormBinding localBinding = this.binding;
        Intrinsics.checkNotNull(localBinding);
        // Both views get an OnClickHandler built around this fragment; the two differ only in the
        // integer passed first.
        localBinding.toolbar.setNavigationOnClickListener(new OnClickHandler(0, this));
        localBinding = this.binding;
        Intrinsics.checkNotNull(localBinding);
        localBinding.button.setOnClickListener(new OnClickHandler(1, this));
        // The first read of the lazy property here creates or fetches the view model.
        FeedbackViewModel viewModel = (FeedbackViewModel) this.viewModel.getValue();
        LiveData result = viewModel.result;
        EventObserver observerConverter = new EventObserver(new FeedbackResultObserver(this));
        // Observation is bound to the view lifecycle rather than the fragment's, so it stops at
        // onDestroyView and a recreated view subscribes afresh without leaving an older observer
        // behind. The result passes through EventObserver before it reaches
        // FeedbackResultObserver.
        result.observe(getViewLifecycleOwner(), observerConverter);
    }

    public FeedbackFragment() {

        // Builds the owner-then-store chain without invoking it, so the constructor never touches
        // the fragment's store.
        ViewModelStoreProvider viewModelProducer = new ViewModelStoreProvider(new FragmentOwnerProvider(this));
        // The view model is resolved lazily from this fragment's own store
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class)
                , viewModelProducer, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so that the views can be released while the fragment lives on. Any
        // later binding access fails the checkNotNull guards.
        this.binding = null;
    }

    /**
     * Returns the fragment it was built with, serving as the owner end of the chain that
     * ViewModelStoreProvider reads.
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
     * On each invoke, asks the owner provider for the owner and returns that owner's
     * ViewModelStore. The owner must implement ViewModelStoreOwner or the cast fails, and a
     * fragment hands out its store only once attached, so viewModel should first be read after
     * attachment.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Function0 ownerProvider;

        @Override
        public Object invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }

        public ViewModelStoreProvider(Function0 ownerProvider) {
            super(0);
            this.ownerProvider = ownerProvider;
        }
    }
}
