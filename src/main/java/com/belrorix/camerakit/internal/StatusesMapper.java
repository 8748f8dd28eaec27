/*
 * Reduces an array of component statuses to one status. Example: [Ready, Ready] gives Ready,
 * [Ready, Failed] gives FailedStatus, and [Ready, Pending] gives Pending.
 */
package com.belrorix.camerakit.internal;

/**
 * Combines an array of statuses into a single status.
 */
public final class StatusesMapper implements Mapper {
    public static final StatusesMapper INSTANCE = new StatusesMapper();

    @Override
    public final Object apply(Object input) {
        Object[] statuses = (Object[]) input;
        ArgChecks.checkNotNull(statuses, "statuses");
        ComponentStatus status = ReadyStatus.INSTANCE;
        if (!ArrayUtils.allEqualTo(status, statuses)) {
            for (Object item : statuses) {
                if (item instanceof FailedStatus) {
                    // The original failure is not carried over; a new FailedStatus with the
                    // default error is returned on the first failed entry.
                    return new FailedStatus(StatusErrors.defaultError());
                }
            }
            return PendingStatus.INSTANCE;
        }
        return status;
    }
}
