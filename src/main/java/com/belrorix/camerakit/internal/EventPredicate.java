package com.belrorix.camerakit.internal;

/** Tests an event; answers a Boolean. */
public interface EventPredicate {
    Object test(Object event);
}
