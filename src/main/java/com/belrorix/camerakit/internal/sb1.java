package com.belrorix.camerakit.internal;

/** The owner of the network-error predicate ob1 (nothing of it is read). */
public class sb1 {
}
