package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.lensserver.LensServer;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * The session's lens repository: the bundled group is SimpleAssetListLensRepository's list of the
 * app's "lenses/*.lns" assets (named "id.Display_Name.lns" or "id.lns", each checked against its
 * checksum), every other group is asked of the lens server. Results are given on the caller's
 * thread.
 */
public final class GroupLensRepository implements LensesComponent.Repository {
    public static final String BUNDLED_GROUP_ID = "com.belrorix.camerakit.lenses.bundled";

    public final SimpleAssetListLensRepository bundled;

    public GroupLensRepository(SimpleAssetListLensRepository bundled) {
        this.bundled = bundled;
    }

    @Override
    public final Closeable observe(LensesComponent.Repository.QueryCriteria criteria, Consumer onResult) {
        get(criteria, onResult);
        return EmptyCloseable.INSTANCE;
    }

    @Override
    public final void get(LensesComponent.Repository.QueryCriteria criteria, Consumer onResult) {
        List<LensesComponent.Lens> lenses = new ArrayList<>();
        for (String groupId : ((LensesComponent.Repository.QueryCriteria.Available) criteria).getGroupIds()) {
            lenses.addAll(BUNDLED_GROUP_ID.equals(groupId) ? bundledLenses() : remoteLenses(groupId));
        }
        List<LensesComponent.Lens> result = Collections.unmodifiableList(lenses);
        onResult.accept((LensesComponent.Repository.Result) () -> result);
    }

    /** The bundled lenses, waited for; a lens that fails its check fails the whole list. */
    public final List<LensesComponent.Lens> bundledLenses() {
        BlockingQueue<Object> loaded = new ArrayBlockingQueue<>(1);
        bundled.query(new com.belrorix.camerakit.internal.QueryCriteria() { }).subscribe(loaded::add, loaded::add);
        Object result;
        try {
            result = loaded.take();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while listing the bundled lenses", e);
        }
        if (result instanceof Throwable) {
            throw new IllegalStateException("The bundled lenses could not be listed", (Throwable) result);
        }
        List<LensesComponent.Lens> lenses = new ArrayList<>();
        for (Object lens : (List<?>) result) {
            LensInfo info = (LensInfo) lens;
            lenses.add(new BundledLens(info.id.id, info.name, BUNDLED_GROUP_ID));
        }
        return lenses;
    }

    public static List<LensesComponent.Lens> remoteLenses(String groupId) {
        List<LensesComponent.Lens> lenses = new ArrayList<>();
        for (String[] idName : LensServer.lensesOf(groupId)) {
            lenses.add(new BundledLens(idName[0], idName[1], groupId));
        }
        return lenses;
    }
}
