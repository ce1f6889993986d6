/*
 * Holds the suspended state of an import so that SheetReader.importSheet can carry on after a
 * suspension; resuming saves the result, flags the label and calls importSheet again.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "BackupSheet.kt",
        l = {22},
        m = "import$suspendImpl",
        c = "com.obnenor.backup.BackupSheet")
public final class ImportContinuation extends ContinuationImpl {
    public Object store;
    public final SheetReader sheet;
    public int label;
    public Object result;

    public ImportContinuation(SheetReader sheet, Continuation continuation) {
        super(continuation);
        this.sheet = sheet;
    }

    @Override
    public final Object invokeSuspend(Object result) throws BackupException {
        this.result = result;
        // Setting the sign bit marks a resumption, as the compiler's own continuation of importSheet
        // does.
        this.label |= Integer.MIN_VALUE;
        // Passing this object back gives importSheet the label and result stored above.
        return this.sheet.importSheet(null, this);
    }
}
