package c.d.a.a.g;

import androidx.fragment.app.FragmentManager;

/**
 * Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment (material), with the
 * obfuscated names its subclasses call.
 */
public class d extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /** dismiss */
    public void w0() {
        dismiss();
    }

    /** show(FragmentManager, String) */
    public void B0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
