/*
 * Injection hook that InjectableActivity.onCreate calls on the MainActivity before super.onCreate.
 */
package app.ui;

import com.obnenor.expense.ui.MainActivity;

public interface MainActivityInjector {
    public void injectMainActivity(MainActivity mainActivity);
}
