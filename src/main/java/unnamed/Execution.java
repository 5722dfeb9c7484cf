/*
 * Holds the threads, exception, exit info, signal and binaries of one application execution and
 * treats them as a single value for equality, hashing and text. Threads, exception and exit info
 * may be null, while signal and binaries are dereferenced directly by equals and hashCode, so both
 * must be set.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class Execution extends ApplicationExecution {
    public final List<ThreadInfo> threads;
    public final ExceptionInfo exception;
    public final AppExitInfo appExitInfo;
    public final SignalImpl signal;
    public final List<BinaryInfo> binaries;

    /**
     * Stores the given lists as they are, without copying, so later changes by the caller show
     * through the getters.
     */
    public Execution(List threads, ExceptionInfoImpl exception, AppExitInfo appExitInfo, SignalImpl signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    public Execution() {
        // Always fails; instances are made through the full constructor
        throw null;
    }

    @Override
    @Nullable
    public final AppExitInfo getAppExitInfo() {
        return appExitInfo;
    }

    @Override
    @NonNull
    public final List<BinaryInfo> getBinaries() {
        return binaries;
    }

    @Override
    @Nullable
    public final ExceptionInfo getException() {
        return exception;
    }

    @Override
    @NonNull
    public final Signal getSignal() {
        return signal;
    }

    @Override
    @Nullable
    public final List<ThreadInfo> getThreads() {
        return threads;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof ApplicationExecution) {
                ApplicationExecution other = (ApplicationExecution) o;
                // Each nullable field matches only if both sides are null or equals() holds; the
                // other side is read through its getters, so any ApplicationExecution can match.
                if (threads == null ? other.getThreads() == null : threads.equals(other.getThreads())) {
                    if (exception == null ? other.getException() == null : exception.equals(other.getException())) {
                        if ((appExitInfo == null ? other.getAppExitInfo() == null : appExitInfo.equals(other.getAppExitInfo()))
                                && signal.equals(other.getSignal()) && binaries.equals(other.getBinaries())) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash, 0 for null, is XORed into the running value, which is then multiplied
        // by 1000003 before the next field.
        int hash = ((threads == null ? 0 : threads.hashCode()) ^ 0xf4243) * 1000003;
        hash = (hash ^ (exception == null ? 0 : exception.hashCode())) * 1000003;
        // signal and binaries are hashed without null checks, so a null in either throws
        // NullPointerException.
        return (((appExitInfo != null ? appExitInfo.hashCode() : 0) ^ hash) * 1000003 ^ signal.hashCode()) * 1000003
                ^ binaries.hashCode();
    }

    @Override
    public final String toString() {
        return "Execution{threads=" + threads + ", exception=" + exception + ", appExitInfo=" + appExitInfo
                + ", signal=" + signal + ", binaries=" + binaries + "}";
    }
}
