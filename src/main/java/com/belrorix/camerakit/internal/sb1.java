package com.belrorix.camerakit.internal;

/** The owner of the network-error predicate NetworkErrorPredicate (nothing of it is read). */
public class sb1 {
}
