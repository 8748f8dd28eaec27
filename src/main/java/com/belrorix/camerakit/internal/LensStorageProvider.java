/*
 * Supplies lens persistence storage. An injected Storage is returned as is. Only when that
 * provider yields null is a SharedPreferencesCache built, over the lens_persistence preferences
 * file with a scheduler taken from the registry; a new cache is created on each such call.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.SharedPreferences;

public final class LensStorageProvider implements Provider {
    public final DependencyProvider storageProvider;

    public final DependencyProvider contextProvider;

    public final DependencyProvider schedulersProvider;

    public LensStorageProvider(DependencyProvider storageProvider, DependencyProvider contextProvider,
                               DependencyProvider schedulersProvider) {
        this.storageProvider = storageProvider;
        this.contextProvider = contextProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final Object get() {
        Storage sto;
        sto = (Storage) this.storageProvider.get();
        Context c = (Context) this.contextProvider.get();
        SchedulerRegistry schedulers = (SchedulerRegistry) this.schedulersProvider.get();
        // Context and schedulers are checked even when an injected storage leaves them unused, so
        // a null there throws in every case.
        ArgChecks.checkParameterNotNull(c, "context");
        ArgChecks.checkParameterNotNull(schedulers, "schedulersProvider");
        if (sto == null) {
            // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to this app.
            SharedPreferences p = c.getSharedPreferences("lens_persistence", 0);
            ArgChecks.checkValueNotNull(p, "context.getSharedPrefere\u2026CE, Context.MODE_PRIVATE)");
            // The cast requires the registry to be a DefaultSchedulerRegistry.
            NamedScheduler storageScheduler = ((DefaultSchedulerRegistry) schedulers).named("");
            SharedPreferencesCache storage = new SharedPreferencesCache(p, storageScheduler);
            return storage;
        }
        return sto;
    }
}
