/*
 * Holds the weekday-to-rate map and a back reference that ExpenseGraphView.setAdapter sets and
 * clears; setRates only stores the map, and refresh forwards to the view, doing nothing while
 * unattached.
 */
package app.home;

import java.util.Collections;
import java.util.Map;

import app.spend.Refreshable;

/**
 * Holds the rates the graph view draws (Calendar.DAY_OF_WEEK to percent of the top day); refresh
 * redraws the view it is set on.
 */
public final class GraphAdapter implements Refreshable {
  public Map<Integer, Integer> rates = Collections.emptyMap();
  public Refreshable view;

  public void setRates(Map<Integer, Integer> rates) {
    this.rates = rates;
  }

  public int getRate(int day) {
    Integer rate = rates.get(day);
    // A day missing from the map reads as 0.
    return rate != null ? rate : 0;
  }

  @Override
  public void refresh() {
    if (view != null) {
      view.refresh();
    }
  }
}
