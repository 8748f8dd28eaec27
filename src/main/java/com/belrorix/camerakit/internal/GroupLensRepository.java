package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.lensserver.LensServer;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The session's lens repository, until SimpleAssetListLensRepository and the remote group
 * repositories are in the build: the bundled group is the app's "lenses/*.lns" assets (named
 * "id.Display_Name.lns" or "id.lns"), every other group is asked of the lens server. Results are
 * given on the caller's thread.
 */
public final class GroupLensRepository implements LensesComponent.Repository {
    public static final String BUNDLED_GROUP_ID = "com.belrorix.camerakit.lenses.bundled";

    public final Context context;

    public GroupLensRepository(Context context) {
        this.context = context;
    }

    @Override
    public final Closeable observe(LensesComponent.Repository.QueryCriteria criteria, Consumer onResult) {
        get(criteria, onResult);
        return () -> { };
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

    public final List<LensesComponent.Lens> bundledLenses() {
        List<LensesComponent.Lens> lenses = new ArrayList<>();
        String[] assets;
        try {
            assets = context.getAssets().list("lenses");
        } catch (IOException e) {
            assets = null;
        }
        if (assets != null) {
            for (String asset : assets) {
                if (asset.endsWith(".lns")) {
                    String[] idName = asset.substring(0, asset.length() - 4).split("\\.", 2);
                    lenses.add(new BundledLens(idName[0], idName.length > 1 ? idName[1].replace('_', ' ') : null,
                            BUNDLED_GROUP_ID));
                }
            }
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
