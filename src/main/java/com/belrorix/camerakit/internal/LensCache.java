package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The lens core's work queue: actions posted to it run on the core's executor with the core
 * manager (LSCoreManagerWrapper) as their receiver, unless their handle is disposed first. Its
 * pending operations (entries, read under lock) are the render tasks that callers wait on by id;
 * an id's entry is dropped once its work is under way (release and its other names). It also
 * reduces RPC responses into its cache state, pushed to stateSink.
 */
public class LensCache {
    public final LSCoreManagerWrapper coreManager;
    public final Executor executor;
    public final ReentrantLock lock = new ReentrantLock();
    public final Map<Long, Object> entries = new HashMap<>();
    public final Map<Long, Object> operations = entries;
    public final Map<Long, Object> renderTasks = entries;
    public final LensDisposables disposables = new LensDisposables();
    public final CopyOnWriteArrayList<LensCoreCallback> listeners = new CopyOnWriteArrayList<>();
    public final LensCoreHolder coreProvider;
    public final ValueRelay stateSink = new ValueRelay();
    public CacheState state = CacheState.EMPTY;
    public volatile boolean released;
    public final SessionHolder sessionHolder;

    public LensCache(LSCoreManagerWrapper coreManager, Executor executor) {
        this.coreManager = coreManager;
        this.executor = executor;
        this.coreProvider = new LensCoreHolder(new LazyValue(() -> new LensCoreHandle(null, coreManager, null)));
        this.sessionHolder = new SessionHolder(coreManager);
    }

    /** Runs a posted action with the core manager as its receiver. */
    public static Object runOn(Object action, LSCoreManagerWrapper coreManager) {
        if (action instanceof UnaryFunction) {
            return ((UnaryFunction) action).invoke(coreManager);
        }
        if (action instanceof Func1) {
            return ((Func1) action).a(coreManager);
        }
        if (action instanceof Mapper) {
            return ((Mapper) action).apply(coreManager);
        }
        throw new IllegalArgumentException("Not a lens core action: " + action);
    }

    /** Posts action to the core; disposing the returned task before it runs cancels it. */
    public final PostedTask post(Object action) {
        PostedTask task = new PostedTask(() -> runOn(action, coreManager));
        executor.execute(task);
        return task;
    }

    public final PostedTask b(Object action) {
        return post(action);
    }

    public final PostedTask schedule(Object action) {
        return post(action);
    }

    public final PostedTask submit(Object action) {
        return post(action);
    }

    public final void addListener(LensCoreCallback listener) {
        listeners.add(listener);
    }

    /** The state after action: the responses seen so far with this one added. */
    public final synchronized CacheState reduce(ResponseAction action) {
        state = state.plus(action.response);
        return state;
    }

    /** Drops the pending operation id. */
    public static void release(LensCache cache, long id) {
        cache.lock.lock();
        try {
            cache.entries.remove(id);
        } finally {
            cache.lock.unlock();
        }
    }

    public static void endOperation(LensCache cache, long id) {
        release(cache, id);
    }

    public static void endTrace(LensCache cache, long id) {
        release(cache, id);
    }

    public static void clearEntry(LensCache cache, long id) {
        release(cache, id);
    }

    public static void scheduleTimeout(LensCache cache, long id) {
        release(cache, id);
    }

    public static void removePending(LensCache cache, long id) {
        release(cache, id);
    }

    /** A frame that will not be processed: its pending entry is dropped. */
    public static void skipFrame(LensCache cache, long frame) {
        release(cache, frame);
    }

    /** The clock that times work on the core. */
    public WallClock getClock() {
        return WallClock.INSTANCE;
    }

    /** The schedulers that time work on the core: a plain cache has none (TimedLensCache's have). */
    public LensScheduler getTimer() {
        return null;
    }

    /** A dispatch that will not run: its pending entry is dropped. */
    public static void notifySkipped(LensCache cache, long id) {
        release(cache, id);
    }

    /** release under its short name. */
    public static void a(LensCache cache, long id) {
        release(cache, id);
    }
}
