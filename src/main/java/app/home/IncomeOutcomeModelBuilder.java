/*
 * Chained setters for the income and outcome row model; each setter returns the builder.
 */
package app.home;

public interface IncomeOutcomeModelBuilder {
  IncomeOutcomeModelBuilder data(IncomeOutcomeData data);

  IncomeOutcomeModelBuilder id(CharSequence key, long id);
}
