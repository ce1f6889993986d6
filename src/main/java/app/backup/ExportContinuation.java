/*
 * Holds the suspended state of an export so that SheetReader.fillRows can carry on after a
 * suspension; each resumption stores the incoming result, flags the label and calls fillRows
 * again.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "BackupSheet.kt",
        l = {39},
        m = "export$suspendImpl",
        c = "com.obnenor.backup.BackupSheet")
public final class ExportContinuation extends ContinuationImpl {
    public Object dataSource;
    public Object target;
    public final SheetReader sheet;
    public Object scope;
    public Object output;
    // Records where fillRows suspended; the sign bit is set on every resumption.
    public int label;
    public Object result;

    public ExportContinuation(SheetReader sheet, Continuation continuation) {
        super(continuation);
        this.sheet = sheet;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, as the compiler's own continuation of fillRows
        // does.
        this.label |= Integer.MIN_VALUE;
        // This continuation is passed as the last argument, which gives fillRows the saved label,
        // result and fields.
        return this.sheet.fillRows(null, 0, this);
    }
}
