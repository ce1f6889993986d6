package app.expense.logs;

import java.util.Objects;

/**
 * A row of the expense logs. ShowItemDetailAction rows open their expense's detail when tapped.
 */
public abstract class ExpenseLogUiModel {

    /**
     * One expense of the logs, ready to show.
     */
    public static final class ShowItemDetailAction extends ExpenseLogUiModel {
        public final ExpenseLogData data;

        public ShowItemDetailAction(ExpenseLogData data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ShowItemDetailAction && data.equals(((ShowItemDetailAction) other).data);
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }
    }

    /**
     * The texts of one row: name, category, formatted amount with the currency symbol, and date.
     */
    public static final class ExpenseLogData {
        public final int id;
        public final String name;
        public final String category;
        public final String amount;
        public final String date;

        public ExpenseLogData(int id, String name, String category, String amount, String date) {
            this.id = id;
            this.name = name;
            this.category = category;
            this.amount = amount;
            this.date = date;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExpenseLogData)) {
                return false;
            }
            ExpenseLogData item = (ExpenseLogData) other;
            return id == item.id && Objects.equals(name, item.name) && Objects.equals(category, item.category)
                    && Objects.equals(amount, item.amount) && Objects.equals(date, item.date);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name, category, amount, date);
        }
    }
}
