package com.belrorix.camerakit.internal;

public interface ValuePredicate extends Predicate {}
