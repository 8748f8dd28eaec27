/*
 * Empty abstract base that groups diagnostic events under MessageBase and adds no state.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseDiagnosticEvent extends MessageBase {

}
