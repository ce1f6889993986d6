/*
 * Cancellation exception with no members; as a CancellationException it is unchecked.
 */
package app.common;

import java.util.concurrent.CancellationException;

public final class FlowCancelledException extends CancellationException {}
