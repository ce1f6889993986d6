/*
 * One method through which a component fills StatisticsFragment's injected members.
 */
package app.ui.statistics;

import com.obnenor.expense.ui.statistics.StatisticsFragment;

/**
 * Injects the statistics screen (implemented by the fragment component).
 */
public interface StatisticsInjector {
    void injectStatisticsFragment(StatisticsFragment fragment);
}
