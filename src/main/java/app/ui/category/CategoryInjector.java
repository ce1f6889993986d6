/*
 * Declares the method a component implements to inject WebFragment.
 */
package app.ui.category;

import com.obnenor.expense.ui.web.WebFragment;

public interface CategoryInjector {
    void injectWebFragment(WebFragment fragment);
}
