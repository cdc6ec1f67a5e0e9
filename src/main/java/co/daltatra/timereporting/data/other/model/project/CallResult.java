/*
 * Represents the outcome of an operation as a status (success, error or loading) plus an optional
 * payload and message, compared and hashed by all three fields. The static shortcuts on the class
 * delegate to the nested Companion factories, which decide which fields get filled: success
 * carries only data, error carries only a message, and loading reached through the shortcut
 * carries neither.
 */
package co.daltatra.timereporting.data.other.model.project;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CallResult<T> {
    public static final Companion Companion = new Companion(null);

    private final Status status;
    private final T data;
    private final String message;

    /**
     * Status must be non-null, or checkNotNullParameter throws; data and message may each be null.
     */
    public CallResult(Status status, T data, String message) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Status getStatus() {
        return this.status;
    }

    public boolean equals(Object obj) {
        // Two results are equal when status, data and message all match, and a null field matches
        // only another null.
        if (this != obj) {
            if (obj instanceof CallResult) {
                CallResult callResult = (CallResult) obj;
                if (Intrinsics.areEqual(this.status, callResult.status) && Intrinsics.areEqual(this.data, callResult.data) && Intrinsics.areEqual(this.message, callResult.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Status status2 = this.status;
        int i = 0;
        // The result is (status hash * 31 + data hash) * 31 + message hash, with null fields
        // counting as 0; for example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int hashCode = (status2 != null ? status2.hashCode() : 0) * 31;
        T t = this.data;
        int hashCode2 = (hashCode + (t != null ? t.hashCode() : 0)) * 31;
        String str = this.message;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CallResult(status=");
        sb.append(this.status);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(")");
        return sb.toString();
    }

    // Kotlin callers use these as CallResult.success / error / loading.
    public static <T> CallResult<T> success(@androidx.annotation.Nullable T data) {
        return Companion.success(data);
    }

    public static <T> CallResult<T> error(String message) {
        // Mask bit 2 marks the data argument as defaulted, so the error result is built without
        // data.
        return Companion.error$default(Companion, message, null, 2);
    }

    public static <T> CallResult<T> loading() {
        return Companion.loading$default(Companion, null, 1);
    }

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Unlike the static loading shortcut, this keeps whatever data it is given.
         */
        public final <T> CallResult<T> loading(T data) {
            return new CallResult<>(Status.LOADING, data, null);
        }

        // The loading value is always dropped here, whatever the mask says.
        public static CallResult loading$default(Companion companion, Object data, int mask) {
            return companion.loading(null);
        }

        public final <T> CallResult<T> success(T data) {
            return new CallResult<>(Status.SUCCESS, data, null);
        }

        /**
         * Whatever data and mask are passed, the result has null data and the given message; a
         * null message makes checkNotNullParameter throw.
         */
        public static CallResult error$default(Companion companion, String message, Object data, int mask) {
            if ((mask & 2) != 0) {
                data = null;
            }
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(message, "message");
            return new CallResult<>(Status.ERROR, null, message);
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
