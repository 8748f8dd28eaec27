/*
 * Interface constant holding one shared DefaultLogger, created when the interface is initialized.
 */
package com.belrorix.camerakit.internal;

public interface LoggerConstants {

    DefaultLogger logger = new DefaultLogger();
}
