/*
 * Builds the message shown after an import, from the imported count. The count picks a plural or
 * singular string resource and is formatted with the activity's decimalFormat. The text "<count>
 * <message>" is handed to s.b0.q.v, and the action returns w.m.a.
 */
package app.ui;

import com.obnenor.expense.R;
import com.obnenor.expense.ui.MainActivity;

import java.text.DecimalFormat;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImportMessageAction extends Lambda implements Function1 {
    
    public final MainActivity activity;

    public ImportMessageAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override 
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        MainActivity mainActivity = this.activity;
        List<Integer> list = MainActivity.topLevelDestinations;
        // Only counts above 1 choose the plural text. For example, 3 gives multi_items_imported,
        // while 1, 0 or a negative count all give item_imported.
        boolean isMultiItem = intValue > 1;
        int messageRes = isMultiItem ? R.string.multi_items_imported : R.string.item_imported;
        String message = mainActivity.getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(message, "if (isMultiItem)\n       \u2026g(R.string.item_imported)");
        StringBuilder sb = new StringBuilder();
        DecimalFormat decimalFormat = mainActivity.decimalFormat;
        // If decimalFormat was never set, nothing is shown and an uninitialized-property error
        // named "countFormat" is thrown.
        if (decimalFormat != null) {
            s.b0.q.v(mainActivity, sb.append(decimalFormat.format(Integer.valueOf(intValue))).append(' ')
                    .append(message).toString(), 0, 2, null);
            return w.m.a;
        }
        Intrinsics.throwUninitializedPropertyAccessException("countFormat");
        throw null;
    }
}
