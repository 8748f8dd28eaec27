/*
 * A shared stateless predicate that passes every ResultState except a FailedState.
 */
package com.belrorix.camerakit.internal;

public final class NonErrorPredicate implements ValuePredicate {
    public static final NonErrorPredicate INSTANCE = new NonErrorPredicate();

    @Override // com.belrorix.camerakit.internal.ValuePredicate
    public final boolean test(Object obj) {
        ResultState state = (ResultState) obj;
        // A null state throws from the parameter check instead of passing as non-failed.
        Checks.notNullParameter(state, "it");
        return !(state instanceof FailedState);
    }
}
