package com.belrorix.camerakit.internal;

/** What the carousel has selected: a lens (IdentifiedItem) or the idle item (IdleItem). */
public abstract class CarouselSelection {
}
