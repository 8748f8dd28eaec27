package com.belrorix.camerakit.internal;

/** An item of content (media a lens can use). */
public interface ContentItem {}
