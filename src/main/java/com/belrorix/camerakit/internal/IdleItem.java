package com.belrorix.camerakit.internal;

/** The carousel selection of its idle item (no lens). */
public final class IdleItem extends CarouselSelection {
    public static final IdleItem INSTANCE = new IdleItem();
}
