/*
 * Abstract GeneratedMessageLite subtype with no members; it adds no state or behavior.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseLiteMessage
        extends GeneratedMessageLite {
}
