/*
 * Opens the app's Room database in the file named by DATABASE_NAME.
 */
package app.core.expense.di;

import android.app.Application;

import androidx.room.Room;

import com.obnenor.expense.data.local.ProExpenseDatabase;

/**
 * Builds the app's database.
 */
public final class DatabaseModule {
    public static final String DATABASE_NAME = "pro_expense.db";

    private DatabaseModule() {
    }

    /**
     * Every call builds a new database object, so the caller should keep one instance. Changing
     * the name opens a different file that starts empty.
     */
    public static ProExpenseDatabase provideDatabase(Application application) {
        return Room.databaseBuilder(application, ProExpenseDatabase.class, DATABASE_NAME).build();
    }
}
