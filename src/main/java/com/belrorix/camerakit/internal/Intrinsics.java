package com.belrorix.camerakit.internal;

/** The Kotlin-intrinsics checks (ArgChecks) under another name. */
public abstract class Intrinsics extends ArgChecks {
}
