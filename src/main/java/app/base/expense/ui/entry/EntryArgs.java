/*
 * Holds the screen's one navigation argument, and fromBundle reads only the "id" key.
 */
package app.base.expense.ui.entry;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the entry screen: the id of the expense to edit, negative for a new one.
 */
public final class EntryArgs implements NavArgs {
    public final int id;

    public EntryArgs(int id) {
        this.id = id;
    }

    public static EntryArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(EntryArgs.class.getClassLoader());
        // An empty bundle yields id -1, and a bundle with id 7 yields 7.
        return new EntryArgs(bundle.containsKey("id") ? bundle.getInt("id") : -1);
    }
}
