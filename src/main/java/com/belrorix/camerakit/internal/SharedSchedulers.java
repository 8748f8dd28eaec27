/*
 * Two shared scheduler slots, volatile so writes are visible across threads.
 */
package com.belrorix.camerakit.internal;

public abstract class SharedSchedulers {

    public static volatile SharedScheduler primary;
    public static volatile SharedScheduler secondary;
}
