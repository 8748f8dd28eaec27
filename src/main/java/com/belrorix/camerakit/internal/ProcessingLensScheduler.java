/*
 * A MessageBuilder preset with the default ProcessingLensMessage instance and nothing else.
 */
package com.belrorix.camerakit.internal;

public final class ProcessingLensScheduler extends MessageBuilder {

    public ProcessingLensScheduler() {
        super(ProcessingLensMessage.defaultInstance());
    }
}
