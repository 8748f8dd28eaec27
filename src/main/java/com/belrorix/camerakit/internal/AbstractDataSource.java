/*
 * Declares an abstract subclass of BaseMessage whose body is empty.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractDataSource extends BaseMessage {
}
