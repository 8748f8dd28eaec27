/*
 * Byte cache on SharedPreferences in which every operation is a Completable or Single that runs on
 * a scheduler built over the storage executor. Each entry is stored as a string under the key id,
 * with a long timestamp under the id plus _updated_at. evictOlderThan uses those timestamps to
 * drop both keys. Writes use commit, so they finish before the returned stream completes.
 */
package com.belrorix.camerakit.internal;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class SharedPreferencesCache implements Storage {

    public final Scheduler scheduler;
    public final SharedPreferences preferences;

    public SharedPreferencesCache(SharedPreferences preferences, ExecutorHolder executors) {
        this.preferences = preferences;
        // Every returned operation subscribes on this scheduler, so its preference access runs
        // there when subscribed.
        scheduler = Schedulers.from(executors.storageExecutor(), 1);
    }

    public final Completable clear() {
        return Completables.fromRunnable((Runnable) () -> {
            ArgChecks.checkParameterNotNull(this, "");
            this.preferences.edit().clear().commit();
        }).subscribeOn(scheduler);
    }

    /**
     * Example: with a threshold of 200, an entry "lens_updated_at" holding 100 removes both "lens"
     * and "lens_updated_at". An entry holding 300, or holding a value that is not a Long, is kept.
     */
    public final Completable evictOlderThan(long epochTimestampMillis) {
        return Completables.fromRunnable((Runnable) () -> {
            ArgChecks.checkParameterNotNull(this, "");
            Map<String, ?> allValues = preferences.getAll();
            ArgChecks.checkExpressionNotNull(allValues, "allValues");
            // Matches are gathered first and then removed through a single editor and one commit.
            LinkedHashMap<String, Object> evictTargets = new LinkedHashMap<>();
            for (Map.Entry<String, ?> entry : allValues.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                ArgChecks.checkExpressionNotNull(key, "key");
                if (key.endsWith("_updated_at")) {
                    if ((value instanceof Long) && ((Number) value).longValue() < epochTimestampMillis) {
                        evictTargets.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            // No editor is opened when no entry is old enough.
            if (!evictTargets.isEmpty()) {
                SharedPreferences.Editor edit = preferences.edit();
                for (Map.Entry<String, Object> entry : evictTargets.entrySet()) {
                    String key = entry.getKey();
                    ArgChecks.checkExpressionNotNull(key, "key");
                    // Removes the stored value together with its timestamp entry.
                    edit.remove(StringUtil.replace(key, "_updated_at", "")).remove(key);
                }
                edit.commit();
            }
        }).subscribeOn(scheduler);
    }


    public final Single load(CacheKey key) {
        ArgChecks.checkParameterNotNull(key, "");
        return Singles.fromCallable((Callable<byte[]>) () -> {
            byte[] bArr = null;
            ArgChecks.checkParameterNotNull(this, "");
            ArgChecks.checkParameterNotNull(key, "");
            String str = this.preferences.getString(key.id, null);
            if (str != null) {
                // The stored string is turned back into bytes with the same charset that save used
                // to create it.
                bArr = str.getBytes(Charsets.STORED_TEXT);
                ArgChecks.checkExpressionNotNull(bArr, "this as java.lang.String).getBytes(charset)");
            }
            // A missing key yields an empty array instead of null, so a missing entry and an empty
            // saved value both load as empty bytes.
            if (bArr == null) {
                bArr = Bytes.EMPTY_BYTES;
            }
            return bArr;
        }).subscribeOn(scheduler);
    }

    public final Completable save(CacheKey key, byte[] data, long epochTimestampMillis) {
        ArgChecks.checkParameterNotNull(key, "");
        ArgChecks.checkParameterNotNull(data, "data");
        return Completables.fromRunnable((Runnable) () -> {
            ArgChecks.checkParameterNotNull(this, "");
            ArgChecks.checkParameterNotNull(key, "");
            ArgChecks.checkParameterNotNull(data, "");
            // The value and its timestamp go into one editor and one commit, so they are written
            // together.
            this.preferences.edit()
                    .putString(key.id, new String(data, Charsets.STORED_TEXT))
                    .putLong(Builders.concat(new StringBuilder(), key.id, "_updated_at"), epochTimestampMillis)
                    .commit();
        }).subscribeOn(scheduler);
    }
}
