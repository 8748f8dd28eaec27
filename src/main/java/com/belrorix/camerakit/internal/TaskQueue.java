package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The queued tasks. */
public class TaskQueue {
    public final ConcurrentLinkedQueue<QueuedTask> tasks = new ConcurrentLinkedQueue<>();
}
