/*
 * Abstract Future with no members of its own; subclasses provide everything.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Future;

public abstract class CancellableFuture implements Future {
}
