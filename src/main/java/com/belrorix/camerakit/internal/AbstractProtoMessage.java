/*
 * Abstract base that adds nothing to GeneratedMessageLite; subclasses supply all behaviour.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractProtoMessage extends GeneratedMessageLite {
}
