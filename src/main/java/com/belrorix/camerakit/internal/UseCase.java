package com.belrorix.camerakit.internal;

/** What a lens session is for. */
public interface UseCase {}
