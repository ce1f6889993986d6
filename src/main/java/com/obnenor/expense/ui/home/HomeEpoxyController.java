/*
 * Each update method stores its data and requests a build. buildModels then adds the graph, the
 * income and outcome, and the recent rows, in that order, from whatever has been stored.
 */
package com.obnenor.expense.ui.home;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.example.expense.ui.home.RecentEpoxyModel;

import java.util.Collections;
import java.util.List;

import app.home.GraphData;
import app.home.IncomeOutcomeData;
import app.home.IncomeOutcomeEpoxyModel_;
import app.home.WeeklyGraphEpoxyModel;
import app.main.expense.ui.common.ExpenseUiModel;
import kotlin.jvm.functions.Function1;

/**
 * Home list: the weekly graph, the week's income and outcome, and the recent expenses. The three
 * models are auto models that HomeEpoxyController_EpoxyHelper makes before each build.
 */
public class HomeEpoxyController extends EpoxyController {
    public IncomeOutcomeEpoxyModel_ incomeOutcomeModel;
    public RecentEpoxyModel recent;
    public WeeklyGraphEpoxyModel weeklyGraph;

    public final Function1 itemClick;
    public final View.OnClickListener seeAllClick;
    public GraphData graphData;
    public IncomeOutcomeData incomeOutcome;
    /**
     * Starts empty so the recent section can be built before any data arrives.
     */
    public List<ExpenseUiModel> recentItems = Collections.emptyList();

    public HomeEpoxyController(Function1 itemClick, View.OnClickListener seeAllClick) {
        this.itemClick = itemClick;
        this.seeAllClick = seeAllClick;
    }

    public void updateGraphRate(GraphData data) {
        graphData = data;
        requestModelBuild();
    }

    public void updateIncomeOutcome(IncomeOutcomeData data) {
        incomeOutcome = data;
        requestModelBuild();
    }

    public void updateRecent(List<ExpenseUiModel> items) {
        recentItems = items;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        // The graph and the totals are left out until their first data arrives, while the recent
        // model is always added, even for an empty list.
        if (graphData != null) {
            weeklyGraph.setData(graphData);
            weeklyGraph.addTo(this);
        }
        if (incomeOutcome != null) {
            incomeOutcomeModel.data(incomeOutcome);
            incomeOutcomeModel.addTo(this);
        }
        // Properties are set before addTo because Epoxy does not allow a model to change once it
        // has been added.
        recent.items = recentItems;
        recent.itemClick = itemClick;
        recent.seeAllClick = seeAllClick;
        recent.addTo(this);
    }
}
