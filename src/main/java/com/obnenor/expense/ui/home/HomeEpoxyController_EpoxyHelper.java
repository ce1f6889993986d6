/*
 * Guards and resets three auto-managed Epoxy models on HomeEpoxyController. On each
 * resetAutoModels it first checks that the controller's incomeOutcomeModel, recent and weeklyGraph
 * fields still hold the objects saved last time, with their fixed ids. It then replaces them with
 * new models carrying ids -1, -2 and -3 and saves those references for the next check.
 */
package com.obnenor.expense.ui.home;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import app.home.IncomeOutcomeEpoxyModel;
import app.home.IncomeOutcomeEpoxyModel_;
import com.example.expense.ui.home.RecentEpoxyModel;
import app.home.WeeklyGraphEpoxyModel;

public class HomeEpoxyController_EpoxyHelper extends ControllerHelper<HomeEpoxyController> {
    private final HomeEpoxyController controller;
    private EpoxyModel incomeOutcomeModel;
    private EpoxyModel recent;
    private EpoxyModel weeklyGraph;
    public HomeEpoxyController_EpoxyHelper(HomeEpoxyController controller) {
        this.controller = controller;
    }
    /**
     * Checks identity first, then id. A field reassigned to another object throws, and a kept
     * object whose id no longer equals modelPosition also throws. A null model skips the id check,
     * so two null references pass.
     */
    private void validateSameModel(EpoxyModel firstModel, EpoxyModel secondModel, String methodName, int modelPosition) {
        if (firstModel != secondModel) throw new IllegalStateException(new StringBuilder().append("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (")
                .append(this.controller.getClass().getSimpleName())
                .append("#")
                .append(methodName)
                .append(")")
                .toString());
        if (secondModel != null && secondModel.id() != modelPosition) throw new IllegalStateException(new StringBuilder().append("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (")
                .append(this.controller.getClass().getSimpleName())
                .append("#")
                .append(methodName)
                .append(")")
                .toString());
    }
    private void saveModelsForNextValidation() {
        this.incomeOutcomeModel = controller.incomeOutcomeModel;
        this.recent = controller.recent;
        this.weeklyGraph = controller.weeklyGraph;
    }
    private void validateModelsHaveNotChanged() {
        validateSameModel(this.incomeOutcomeModel, this.controller.incomeOutcomeModel, "incomeOutcomeModel", -1);
        validateSameModel(this.recent, this.controller.recent, "recent", -2);
        validateSameModel(this.weeklyGraph, this.controller.weeklyGraph, "weeklyGraph", -3);
        // Also runs the library's check that models added to the controller have not changed their
        // hash codes since being added.
        validateModelHashCodesHaveNotChanged(this.controller);
    }
    @Override
    public void resetAutoModels() {
        validateModelsHaveNotChanged();
        // These negative ids must match the values that validateModelsHaveNotChanged passes for
        // the same fields, so the two sets have to change together.
        this.controller.incomeOutcomeModel = new IncomeOutcomeEpoxyModel_();
        this.controller.incomeOutcomeModel.withId(-1L);
        this.controller.recent = new RecentEpoxyModel();
        this.controller.recent.withId(-2L);
        this.controller.weeklyGraph = new WeeklyGraphEpoxyModel();
        this.controller.weeklyGraph.withId(-3L);
        saveModelsForNextValidation();
    }
}
