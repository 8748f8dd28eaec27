package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;
import com.looksery.sdk.LSCoreManagerWrapper;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A session's lenses: the repository they come from, fetching their content ahead, and applying
 * one in the lens core (the applied lens's id is streamed to the session's metrics, and the
 * remote API service the app's factory makes for it answers its requests).
 */
public final class SessionLenses implements LensesComponent, LensesComponent.Processor, LensesComponent.Prefetcher,
        LensAdjustments, LensAdjustments.Lenses {
    public final LSCoreManagerWrapper lensCore;
    public final LensesComponent.Repository repository;
    public final LensesComponent.RemoteApiService.Factory remoteApiServiceFactory;
    public final long lensContentMaxSize;
    public final ValueSubject appliedLens = ValueSubject.createDefault(EmptyId.INSTANCE);
    /** The lenses whose content was asked for ahead, in order. */
    public final CopyOnWriteArrayList<LensesComponent.Lens> prefetched = new CopyOnWriteArrayList<>();
    public volatile LensesComponent.Lens lens;
    public volatile LensesComponent.Lens.LaunchData launchData;
    public volatile LensesComponent.RemoteApiService remoteApiService;

    public SessionLenses(LSCoreManagerWrapper lensCore, LensesComponent.Repository repository,
            LensesComponent.RemoteApiService.Factory remoteApiServiceFactory, long lensContentMaxSize) {
        this.lensCore = lensCore;
        this.repository = repository;
        this.remoteApiServiceFactory = remoteApiServiceFactory;
        this.lensContentMaxSize = lensContentMaxSize;
    }

    @Override
    public final LensesComponent.Repository getRepository() {
        return repository;
    }

    @Override
    public final LensesComponent.Prefetcher getPrefetcher() {
        return this;
    }

    @Override
    public final LensesComponent.Processor getProcessor() {
        return this;
    }

    @Override
    public final LensAdjustments.Lenses lenses() {
        return this;
    }

    @Override
    public final EventStream appliedLens() {
        return appliedLens;
    }

    /** The lens's effect is resumed in the core with its launch data; a lens using a remote API gets its service. */
    @Override
    public final synchronized void apply(LensesComponent.Lens lens, LensesComponent.Lens.LaunchData launchData) {
        String id = ((BundledLens) lens).id;
        closeRemoteApiService();
        lensCore.resumeEffectUpdates(id);
        this.lens = lens;
        this.launchData = launchData;
        if (remoteApiServiceFactory != null) {
            remoteApiService = remoteApiServiceFactory.createFor(lens);
        }
        appliedLens.onNext(new CacheKey(id));
    }

    /** No effect's updates run any more: the core renders frames unchanged. */
    @Override
    public final synchronized void clear() {
        closeRemoteApiService();
        lensCore.resumeEffectUpdates(null);
        lens = null;
        launchData = null;
        appliedLens.onNext(EmptyId.INSTANCE);
    }

    /**
     * A lens's content is local (the bundled group's assets; the lens server lists remote lenses by
     * id and name only), so there is nothing to fetch: the lenses asked for are kept in order, and
     * closing forgets them.
     */
    @Override
    public final Closeable run(List<? extends LensesComponent.Lens> lenses) {
        prefetched.addAll(lenses);
        return () -> prefetched.removeAll(lenses);
    }

    public final void closeRemoteApiService() {
        LensesComponent.RemoteApiService service = remoteApiService;
        remoteApiService = null;
        if (service != null) {
            service.close();
        }
    }
}
