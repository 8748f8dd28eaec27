package com.belrorix.camerakit.internal;

/** SourceOnSubscribe under another name: the body of a created stream. */
public interface OnSubscribeAction extends SourceOnSubscribe {}
