/*
 * Resolves an asset request into a reactive source by choosing a fetch path from the type of the
 * asset source. Content URIs, key-pair, encrypted and dynamic assets go straight to the remote
 * fetcher with the default policy. Other URI assets, NoAsset and LocalAsset first query the lens
 * by id and continue from the lens result. LocalAsset falls back to a device-dependent asset
 * fetch. Each path maps its result through a mapper specific to that source. Paths that lack a
 * required key or id log a warning and return EmptySource, and an unknown source type throws.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class RemoteAssetRepository {
    public final RemoteFetcher remoteSource;
    public final LensQueryClient lensQuery;

    public RemoteAssetRepository(RemoteFetcher remoteSource, LensQueryClient lensQuery) {
        this.remoteSource = remoteSource;
        this.lensQuery = lensQuery;
    }

    /**
     * assetSource, assetId, lensId and avatarId are checked for null. keyBytes and extraKeyBytes
     * may be null, and each branch decides how to treat a null value.
     */
    public final ReactiveSource fetchAsset(AssetSource assetSource, CacheKey assetId, EntityId lensId, EntityId avatarId, byte[] keyBytes, byte[] extraKeyBytes) {
        ReactiveSource reactiveSourceFlatMap;
        AssetRequest assetRequest;
        Checks.checkParameter(assetSource, "assetSource");
        Checks.checkParameter(assetId, "assetId");
        Checks.checkParameter(lensId, "lensId");
        Checks.checkParameter(avatarId, "avatarId");
        if (assetSource instanceof ByUri) {
            ByUri byUri = (ByUri) assetSource;
            ResourceUri uri = byUri.uri;
            // Content URIs skip the lens query entirely and are fetched directly by URI.
            if (uri instanceof ContentUri) {
                RemoteFetcher remoteFetcher = this.remoteSource;
                ContentUriRequest contentUriRequest = new ContentUriRequest((ContentUri) uri);
                RequestPolicy policy = RequestPolicy.DEFAULT;
                ReactiveSource fetched = remoteFetcher.fetch(new FetchRequest(contentUriRequest, policy, false));
                return fetched.map(new ResultMapperFunction(ContentUriResultMapper.INSTANCE));
            }
            // Remote media gets an EncryptionKey only when keyBytes is present. Its single media
            // request is stored under MediaSpec.DEFAULT.
            if (byUri.remoteMedia) {
                EncryptionKey encryptionKey = keyBytes != null ? new EncryptionKey(keyBytes) : null;
                AssetMediaRequest mediaRequest = new AssetMediaRequest(uri, null, null, encryptionKey, 6);
                Map map = SingletonMaps.of(new PairValue(MediaSpec.DEFAULT, mediaRequest));
                assetRequest = new AssetRequest(assetId, map, AssetRequestType.REMOTE_MEDIA_BY_URL, null, 56);
            } else {
                String checksum = byUri.checksum;
                VerificationType verificationType = VerificationType.FILE_CHECKSUM;
                // A ContentChecksum is attached only when the checksum is non-null and not blank,
                // but the raw checksum is still passed as the third argument in every case. The
                // same media request then serves the quality, size and density keys.
                ContentChecksum contentChecksum = checksum != null && verificationType != null && !StringUtil.isBlank((CharSequence) checksum) ? new ContentChecksum(checksum, verificationType) : null;
                AssetMediaRequest mediaRequest = new AssetMediaRequest(uri, contentChecksum, byUri.checksum, null, 8);
                Map map = PairMaps.of(new PairValue(QualityRequest.DEFAULT, mediaRequest), new PairValue(SizeRequest.DEFAULT, mediaRequest), new PairValue(DensityRequest.DEFAULT, mediaRequest));
                assetRequest = new AssetRequest(assetId, map, AssetRequestType.URL, null, 56);
            }
            // The cast requires lensId to be a CacheKey. Any other EntityId throws
            // ClassCastException here, whereas the NoAsset and LocalAsset branches test the type
            // before casting.
            CacheKey lensKey = (CacheKey) lensId;
            QueryResult queryResult = this.lensQuery.query(new LensQuery(lensKey)).map(LensQueryMapper.INSTANCE);
            // The lens is queried first, and its mapped result goes to FetchStep together with
            // this repository and the asset request built above.
            ReactiveSource fetched = new QueryResultSource(queryResult).map(LensResultMapper.INSTANCE).flatMap(new FetchStep(this, assetRequest));
            reactiveSourceFlatMap = fetched.map(new ResultMapperFunction(RemoteUrlResultMapper.INSTANCE));
        } else if (Checks.areEqual(assetSource, NoAsset.INSTANCE)) {
            ReactiveSource lensAsset;
            // A lens id that is not a CacheKey cannot be queried, so the lens asset step starts
            // from EmptySource.
            if (lensId instanceof CacheKey) {
                QueryResult queryResult = this.lensQuery.query(new LensQuery((CacheKey) lensId)).map(LensQueryMapper.INSTANCE);
                lensAsset = new QueryResultSource(queryResult).map(LensResultMapper.INSTANCE).flatMap(new LensAssetStep(assetId));
            } else {
                lensAsset = EmptySource.INSTANCE;
            }
            // LensFallbackStep is applied to whatever the lens asset step yields, together with
            // the original lensId.
            ReactiveSource reactiveSourceFlatMap2 = lensAsset.flatMap(new LensFallbackStep(this, lensId));
            reactiveSourceFlatMap = reactiveSourceFlatMap2.map(new ResultMapperFunction(LensFallbackResultMapper.INSTANCE));
        } else if (Checks.areEqual(assetSource, LocalAsset.INSTANCE)) {
            // The lens asset is looked up as in the NoAsset branch. This branch then wraps
            // fetchDeviceAsset in a lambda passed to ReactiveSource.defer, so no device asset
            // request is built while the source is being assembled.
            ReactiveSource lensAsset;
            if (lensId instanceof CacheKey) {
                QueryResult queryResult = this.lensQuery.query(new LensQuery((CacheKey) lensId)).map(LensQueryMapper.INSTANCE);
                lensAsset = new QueryResultSource(queryResult).map(LensResultMapper.INSTANCE).flatMap(new LensAssetStep(assetId));
            } else {
                lensAsset = EmptySource.INSTANCE;
            }
            // Falls back to the device dependent asset when the lens has none.
            reactiveSourceFlatMap = new DeferredSource(lensAsset).orElse(ReactiveSource.defer(() -> fetchDeviceAsset(this, assetId)));
        } else if (Checks.areEqual(assetSource, KeyPairAsset.INSTANCE)) {
            // Both key parts are required. If either one is null, a warning is logged and
            // EmptySource is returned instead of throwing.
            if (keyBytes != null && extraKeyBytes != null) {
                AssetKeys assetKeys = new AssetKeys(keyBytes, extraKeyBytes);
                RemoteFetcher remoteFetcher = this.remoteSource;
                KeyPairAssetRequest keyPairAssetRequest = new KeyPairAssetRequest(assetId, assetKeys, false);
                RequestPolicy policy = RequestPolicy.DEFAULT;
                ReactiveSource fetched = remoteFetcher.fetch(new FetchRequest(keyPairAssetRequest, policy, false));
                reactiveSourceFlatMap = fetched.map(new ResultMapperFunction(KeyPairResultMapper.INSTANCE));
            } else {
                Logs.INSTANCE.warn("ResourceRemoteAssetsRepository", "unable to download asset for id: " + assetId + "; lens is " + lensId);
                reactiveSourceFlatMap = EmptySource.INSTANCE;
            }
        } else if (assetSource instanceof EncryptedAsset) {
            // Encrypted assets need only keyBytes, and extraKeyBytes is ignored on this path.
            if (keyBytes != null) {
                EncryptionKey encryptionKey = new EncryptionKey(keyBytes);
                RemoteFetcher remoteFetcher = this.remoteSource;
                AssetLocation location = ((EncryptedAsset) assetSource).location;
                EncryptedAssetRequest encryptedAssetRequest = new EncryptedAssetRequest(assetId, location, encryptionKey);
                RequestPolicy policy = RequestPolicy.DEFAULT;
                ReactiveSource fetched = remoteFetcher.fetch(new FetchRequest(encryptedAssetRequest, policy, false));
                reactiveSourceFlatMap = fetched.map(new ResultMapperFunction(EncryptedResultMapper.INSTANCE));
            } else {
                Logs.INSTANCE.warn("ResourceRemoteAssetsRepository", "No encryption key for asset id: " + assetId + "; lens id: " + lensId);
                reactiveSourceFlatMap = EmptySource.INSTANCE;
            }
        } else if (assetSource instanceof DynamicAsset) {
            DynamicAssetKind kind = ((DynamicAsset) assetSource).kind;
            AssetKind assetKind;
            // Each dynamic kind maps to the AssetKind of the same name. The mapping runs before
            // avatarId is checked, so an unmapped kind throws even when no avatar id is present.
            switch (kind) {
                case Core:
                    assetKind = AssetKind.Core;
                    break;
                case Sticker:
                    assetKind = AssetKind.Sticker;
                    break;
                case BitmojiLens:
                    assetKind = AssetKind.BitmojiLens;
                    break;
                default:
                    throw new UnrecognizedValueException();
            }
            // The avatar id must be a CacheKey. Otherwise a warning is logged and EmptySource is
            // returned.
            if (avatarId instanceof CacheKey) {
                RemoteFetcher remoteFetcher = this.remoteSource;
                CacheKey cacheKey = (CacheKey) avatarId;
                AvatarRequest avatarRequest = new AvatarRequest(assetId, cacheKey, assetKind);
                RequestPolicy policy = RequestPolicy.DEFAULT;
                ReactiveSource fetched = remoteFetcher.fetch(new FetchRequest(avatarRequest, policy, false));
                reactiveSourceFlatMap = fetched.map(new ResultMapperFunction(AvatarResultMapper.INSTANCE));
            } else {
                Logs.INSTANCE.warn("ResourceRemoteAssetsRepository", "unable to download Bitmoji dynamic asset without avatarId");
                reactiveSourceFlatMap = EmptySource.INSTANCE;
            }
        } else {
            throw new UnrecognizedValueException();
        }
        return reactiveSourceFlatMap;
    }

    /**
     * Takes the repository explicitly and is called from the deferred lambda in fetchAsset. It
     * requests a device-dependent asset for assetId with an empty item map and
     * DeviceSpec.INSTANCE, using the default policy, and maps the result through
     * DeviceAssetResultMapper.
     */
    public static final ResultSource fetchDeviceAsset(RemoteAssetRepository repository, CacheKey assetId) {
        Checks.checkParameter(repository, "this$0");
        Checks.checkParameter(assetId, "$assetId");
        RemoteFetcher remoteFetcher = repository.remoteSource;
        DeviceAssetRequest deviceAssetRequest = new DeviceAssetRequest(new AssetRequest(assetId, EmptyItemMap.INSTANCE, null, AssetRequestType.DEVICE_DEPENDENT_ASSET, null, null, 992), DeviceSpec.INSTANCE);
        RequestPolicy policy = RequestPolicy.DEFAULT;
        ReactiveSource fetched = remoteFetcher.fetch(new FetchRequest(deviceAssetRequest, policy, false));
        return fetched.map(new ResultMapperFunction(DeviceAssetResultMapper.INSTANCE));
    }
}
