/*
 * Builds a table once, at class initialization, that maps each remote API response status ordinal
 * to a case number. The mapping is success 1, redirected 2, bad request 3, access denied 4, not
 * found 5, timeout 6, request too large 7, internal service error 8 and cancelled 9.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public abstract class ResponseStatusSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$lenses$LensesComponent$RemoteApiService$Response$Status;

    static {
        // The table is filled in a local array and published to the static field only after every
        // entry is set. Statuses not listed keep 0.
        int[] statuses = new int[LensesComponent.RemoteApiService.Response.Status.values().length];
        // Each entry sits in its own try, so a missing constant raising NoSuchFieldError skips
        // only that entry.
        try {
            statuses[LensesComponent.RemoteApiService.Response.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[LensesComponent.RemoteApiService.Response.Status.REDIRECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[LensesComponent.RemoteApiService.Response.Status.BAD_REQUEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[LensesComponent.RemoteApiService.Response.Status.ACCESS_DENIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[LensesComponent.RemoteApiService.Response.Status.NOT_FOUND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[LensesComponent.RemoteApiService.Response.Status.TIMEOUT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[LensesComponent.RemoteApiService.Response.Status.REQUEST_TOO_LARGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[LensesComponent.RemoteApiService.Response.Status.INTERNAL_SERVICE_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[LensesComponent.RemoteApiService.Response.Status.CANCELLED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        // Because the field is assigned last, it never holds a partly filled table.
        $SwitchMap$com$snap$camerakit$lenses$LensesComponent$RemoteApiService$Response$Status = statuses;
    }
}
