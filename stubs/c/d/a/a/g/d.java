package c.d.a.a.g;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import s.o.r0;

/**
 * Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment (material): routes
 * the real callbacks to the obfuscated names subclasses override; each obfuscated name's default
 * is the real super call. G stands for Fragment.mCalled as onAttach(Activity) overrides set it.
 */
public class d extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public boolean G;

    @Override
    public void onAttach(Activity activity) {
        G = false;
        I(activity);
        if (G) {
            super.onAttach(activity);
        }
    }

    /** onAttach(Activity) */
    public void I(Activity activity) {
        G = true;
    }

    @Override
    public void onAttach(Context context) {
        J(context);
    }

    /** onAttach(Context) */
    public void J(Context context) {
        super.onAttach(context);
    }

    @Override
    public Context getContext() {
        return i();
    }

    /** getContext */
    public Context i() {
        return super.getContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return T(savedInstanceState);
    }

    /** onGetLayoutInflater */
    public LayoutInflater T(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return r();
    }

    /** getDefaultViewModelProviderFactory */
    public r0.b r() {
        return r0.b.of(super.getDefaultViewModelProviderFactory());
    }

    /** dismiss */
    public void w0() {
        dismiss();
    }

    /** show(FragmentManager, String) */
    public void B0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
