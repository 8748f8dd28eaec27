package com.belrorix.camerakit.internal;

public final class FilterByIdMatcher implements ItemMatcher {

    public final FilterIdSupplier expectedId;

    public FilterByIdMatcher(FilterIdSupplier filterIdSupplier) {
        this.expectedId = filterIdSupplier;
    }

    /**
     * The id is read on every call, so a changed id applies at once. Other event types never
     * match.
     */
    @Override
    public final boolean matches(Object value) {
        FilterEvent filterEvent = (FilterEvent) value;
        ArgChecks.checkParameterNotNull(filterEvent, "it");
        return (filterEvent instanceof IdentifiedFilterEvent) &&
                ArgChecks.areEqual(((IdentifiedFilterEvent) filterEvent).id, this.expectedId.currentId());
    }
}
