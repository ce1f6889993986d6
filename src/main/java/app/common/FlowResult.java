/*
 * Three-state result of a flow: Success carrying data, Error carrying an exception, and the shared
 * Loading instance. Success and Error compare and hash by their contents and print themselves; the
 * base toString serves Loading.
 */
package app.common;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FlowResult<R> {

    public FlowResult(DefaultConstructorMarker marker) {}

    public FlowResult() {}

    /**
     * Success and Error override this, so only Loading objects get here; Loading keeps Object
     * identity for equals, so only Loading.instance prints, and any other object ends at
     * NoWhenBranchMatchedException.
     */
    @Override
    public String toString() {
        if (this instanceof Success) {
            return "Success[data="+ ((Success) this).data + ']';
        } else if (this instanceof Error) {
            return "Error[exception="+ ((Error) this).error + ']';
        } else if (equals(Loading.instance)) {
            return "Loading";
        }

        throw new NoWhenBranchMatchedException();
    }

    public static final class Success<T> extends FlowResult<T> {
        public final T data;

        public Success(T data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Success) {
                    // Intrinsics.areEqual counts two null data values as equal, matching the 0
                    // that hashCode gives for null.
                    if (Intrinsics.areEqual(this.data, ((Success) other).data)) {
                        return true;
                    }
                }

                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.data != null ? this.data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class Error<R> extends FlowResult<R> {
        public final Exception error;

        public Error(Exception exception) {
            super(null);
            this.error = exception;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Error) {
                    // Throwable's equals is identity, so unless the exception class overrides it,
                    // two Errors match only when they hold the same exception instance or both
                    // hold null.
                    if (Intrinsics.areEqual(this.error, ((Error) other).error)) {
                        return true;
                    }
                }

                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Exception error = this.error;
            return error != null ? error.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Error(exception=" + this.error + ")";
        }
    }

    public static final class Loading extends FlowResult {
        /**
         * The one instance toString recognizes; Loading carries no data.
         */
        public static final Loading instance = new Loading();

        public Loading() {
            super(null);
        }
    }
}
