/*
 * Holds a work request's id, spec and tags, with a builder that produces one-time requests. build
 * moves the builder's current id, spec and tags into a new request and rejects an expedited spec
 * that has battery, charging, idle or content-URI constraints. It then gives the builder a new
 * random id and a new spec object copied from the old one, so spec changes made through the
 * builder afterwards do not reach the request just built.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {
    @NonNull
    public UUID id;
    @NonNull
    public WorkSpec workSpec;
    @NonNull
    public Set<String> tags;

    public WorkRequest() {
        throw null;
    }

    public WorkRequest(int i) {}

    public static abstract class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        public UUID id;
        public WorkSpec workSpec;
        public HashSet tags;

        @NonNull
        public final OneTimeWorkRequest build() {
            // The cast throws ClassCastException for any builder other than
            // OneTimeWorkRequest.Builder, so only that subclass can build.
            OneTimeWorkRequest.Builder builder = (OneTimeWorkRequest.Builder) this;
            OneTimeWorkRequest request = new OneTimeWorkRequest();
            request.id = builder.id;
            request.workSpec = builder.workSpec;
            request.tags = builder.tags;
            Constraints constraints = this.workSpec.constraints;
            // Network and storage requirements are allowed. For example, expedited work with
            // requiresCharging true throws, while expedited work with only a network type set
            // passes.
            boolean hasUnsupportedConstraints = constraints.contentUriTriggers.triggers.size() > 0 || constraints.requiresBatteryNotLow || constraints.requiresCharging || constraints.requiresDeviceIdle;
            if (this.workSpec.expedited && hasUnsupportedConstraints) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }
            // give the builder a fresh id and a copy of the spec for the next build
            this.id = UUID.randomUUID();
            WorkSpec source = this.workSpec;
            WorkSpec copy = new WorkSpec();
            // Every default set here is overwritten from the source spec below.
            copy.state = WorkState.ENQUEUED;
            androidx.work.Data emptyData = androidx.work.Data.EMPTY;
            copy.input = emptyData;
            copy.output = emptyData;
            copy.constraints = Constraints.NONE;
            copy.backoffPolicy = BackoffPolicy.EXPONENTIAL;
            copy.backoffDelayDuration = 30000;
            copy.scheduleRequestedAt = -1;
            copy.outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
            copy.id = source.id;
            copy.workerClassName = source.workerClassName;
            copy.state = source.state;
            copy.inputMergerClassName = source.inputMergerClassName;
            // Input and output are copied into new Data objects rather than shared.
            copy.input = new androidx.work.Data(source.input);
            copy.output = new androidx.work.Data(source.output);
            copy.initialDelay = source.initialDelay;
            copy.intervalDuration = source.intervalDuration;
            copy.flexDuration = source.flexDuration;
            Constraints sourceConstraints = source.constraints;
            Constraints constraintsCopy = new Constraints(0);
            constraintsCopy.requiredNetworkType = NetworkType.NOT_REQUIRED;
            constraintsCopy.triggerContentUpdateDelay = -1;
            constraintsCopy.triggerMaxContentDelay = -1;
            constraintsCopy.contentUriTriggers = new ContentUriTriggers();
            constraintsCopy.requiresCharging = sourceConstraints.requiresCharging;
            constraintsCopy.requiresDeviceIdle = sourceConstraints.requiresDeviceIdle;
            constraintsCopy.requiredNetworkType = sourceConstraints.requiredNetworkType;
            constraintsCopy.requiresBatteryNotLow = sourceConstraints.requiresBatteryNotLow;
            constraintsCopy.requiresStorageNotLow = sourceConstraints.requiresStorageNotLow;
            // The source's trigger set object itself is shared, replacing the empty one created
            // above.
            constraintsCopy.contentUriTriggers = sourceConstraints.contentUriTriggers;
            copy.constraints = constraintsCopy;
            copy.runAttemptCount = source.runAttemptCount;
            copy.backoffPolicy = source.backoffPolicy;
            copy.backoffDelayDuration = source.backoffDelayDuration;
            copy.periodStartTime = source.periodStartTime;
            copy.minimumRetentionDuration = source.minimumRetentionDuration;
            copy.scheduleRequestedAt = source.scheduleRequestedAt;
            copy.expedited = source.expedited;
            copy.outOfQuotaPolicy = source.outOfQuotaPolicy;
            this.workSpec = copy;
            // Replaces the id copied from the source with the builder's new id, so the next build
            // gets a different id while the returned request keeps the old id and the old spec.
            copy.id = this.id.toString();
            return request;
        }
    }
}
