/*
 * Abstract message base type that adds nothing to GeneratedMessageLite.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractMessageWrapper extends GeneratedMessageLite {}
