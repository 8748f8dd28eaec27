/*
 * Declares an abstract subclass of StageBase that adds no members.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLensesStage extends StageBase {}
