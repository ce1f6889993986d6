/*
 * Captures the fragment and the sheet's EntryInput when it is created. Invoking it navigates that
 * fragment's NavController to the entry destination, passing the expense id in a Bundle.
 */
package app.expense.logs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.base.fragment.EntryInput;
import com.obnenor.expense.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * "Edit" on the detail sheet: opens the entry screen on the sheet's expense.
 */
public final class SelectionResultListener extends Lambda implements Function1 {
    public final Fragment fragment;
    public final EntryInput entry;

    public SelectionResultListener(Fragment fragment, EntryInput entry) {
        super(1);
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object obj) {
        // The invoke argument is ignored. The id comes from the entry captured in the constructor
        // and is stored under the key "id".
        Bundle args = new Bundle();
        args.putInt("id", this.entry.getExpenseId());
        NavHostFragment.findNavController(this.fragment).navigate(R.id.dest_expense_entry, args);
        return Unit.INSTANCE;
    }
}
