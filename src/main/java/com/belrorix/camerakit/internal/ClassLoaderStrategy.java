/*
 * Priority rule for stream providers. The first method returns 8 when the platform check on be4's
 * class loader passes, and 3 otherwise. The second method accepts every provider.
 */
package com.belrorix.camerakit.internal;

public final class ClassLoaderStrategy implements ProviderPriority {

    @Override public final int a(Object streamProvider) {
        ((be4) streamProvider).getClass();
        if (AndroidPlatformCheck.a(be4.class.getClassLoader())) {
            return 8;
        } else {
            return 3;
        }
    }

    @Override public final boolean b(Object streamProvider) {
        ((be4) streamProvider).getClass();
        return true;
    }
}
