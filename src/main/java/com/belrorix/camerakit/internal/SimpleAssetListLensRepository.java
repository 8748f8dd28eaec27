/*
 * Builds the lens list from app assets. loadLenses lists the files in rootPath that end with the
 * given suffix and derives an id and optional display name from each file name. Each lens must
 * have a known checksum, which is checked against the file's SHA-256. It also looks for a PNG icon
 * named after the id and assembles a LensInfo. The constructor wraps that load in an async value
 * on the worker scheduler, and query returns that value whole or filtered.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.res.AssetManager;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * A {@link LensRepository} implementation that is based on assets accessed through {@link Context#getAssets()}.
 *
 * @see LensRepository
 */
public final class SimpleAssetListLensRepository implements LensRepository {

    /**
     * Default asset folder and file suffix used by the two-argument constructor.
     */
    private static final String DEFAULT_ROOT_PATH = "lenses";
    private static final String DEFAULT_EXTENSION_FILTER = ".lns";

    public final Context context;
    public final String rootPath;
    public final String extensionFilter;
    /**
     * One async value built per repository; every query returns it or a mapped view of it.
     */
    public final CachedAsyncValue lenses;

    /**
     * @param context context to use for accessing assets.
     * @param qualifiedSchedulers qualified schedulers provider.
     */
    public SimpleAssetListLensRepository(Context context, QualifiedSchedulers qualifiedSchedulers) {
        this(context, qualifiedSchedulers, DEFAULT_ROOT_PATH, DEFAULT_EXTENSION_FILTER);
    }

    public SimpleAssetListLensRepository(Context context, QualifiedSchedulers qualifiedSchedulers, String rootPath, String extensionFilter) {
        ArgChecks.checkParameter(context, "context");
        ArgChecks.checkParameter(qualifiedSchedulers, "qualifiedSchedulers");
        ArgChecks.checkParameter(rootPath, "rootPath");
        ArgChecks.checkParameter(extensionFilter, "extensionFilter");
        this.context = context;
        this.rootPath = rootPath;
        this.extensionFilter = extensionFilter;
        // qualifiedSchedulers must be a DefaultQualifiedSchedulers, or construction throws
        // ClassCastException. The load is handed over as a callable bound to this repository.
        this.lenses = AsyncValue.fromCallable((Callable<List>) () -> loadLenses(this))
                .subscribeOn(((DefaultQualifiedSchedulers) qualifiedSchedulers).worker())
                .toShared()
                .cache();
    }

    @Override
    public final AsyncValue query(QueryCriteria queryCriteria) {
        ArgChecks.checkParameter(queryCriteria, "queryCriteria");
        // Only FilterCriteria narrows the list, through a CriteriaFilter map. Any other criteria
        // type gets every lens.
        if (queryCriteria instanceof FilterCriteria) {
            return lenses.map(new CriteriaFilter(queryCriteria));
        } else {
            return lenses;
        }
    }

    /**
     * A missing checksum, a checksum mismatch, or a lens file that cannot be opened or read throws
     * out of the whole load. One bad lens therefore yields no list at all; only a missing icon is
     * tolerated.
     */
    public static final List loadLenses(SimpleAssetListLensRepository repository) throws IOException, NoSuchAlgorithmException {
        String[] lnsAssetList = repository.context.getAssets().list(repository.rootPath);
        // A null listing from AssetManager.list produces the shared empty list rather than an
        // error.
        if (lnsAssetList != null) {
            ArrayList<String> filteredAssetList = new ArrayList();
            for (String item : lnsAssetList) {
                ArgChecks.checkExpression(item, "it");
                // The suffix test is case-sensitive. It runs on bare names, since
                // AssetManager.list returns names relative to rootPath.
                if (item.endsWith(repository.extensionFilter)) {
                    filteredAssetList.add(item);
                }
            }
            ArrayList<LensInfo> lenses = new ArrayList(filteredAssetList.size());
            for (String lnsAssetPath : filteredAssetList) {
                ArgChecks.checkExpression(lnsAssetPath, "lnsAssetPath");
                // Example: "abc.My_Lens.lns" loses the suffix and splits on dots into "abc" and
                // "My_Lens", giving id "abc" and name "My Lens". "abc.lns" gives id "abc" and no
                // name, and parts after the second dot are ignored.
                String lensIdNameString = StringUtil.stripSuffix(repository.extensionFilter, lnsAssetPath);
                List<String> lensIdSplit = StringUtil.split(lensIdNameString, new char[]{'.'});
                String lensId = lensIdSplit.get(0);
                String lensName = (lensIdSplit.size() > 1) ? StringUtil.replaceChar(lensIdSplit.get(1), '_', ' ') : null;
                String lensChecksum = null;
                // Checksums are looked up by the full file name, suffix included, not by the id.
                // Entries are scanned until one key matches.
                Iterator entries = LensChecksums.CHECKSUMS.entrySet().iterator();
                Object matchingEntry = null;
                while (true) {
                    if (!entries.hasNext()) {
                        matchingEntry = null;
                        break;
                    }
                    matchingEntry = entries.next();
                    if (ArgChecks.areEqual(((Map.Entry) matchingEntry).getKey(), (Object) lnsAssetPath)) {
                        break;
                    }
                }
                Map.Entry entry = (Map.Entry) matchingEntry;
                if (entry != null) {
                    lensChecksum = (String) entry.getValue();
                }
                VerificationType verificationType = VerificationType.FILE_CHECKSUM;
                LensValidation lensValidation = null;
                // A missing or blank checksum leaves lensValidation null. That is raised as an
                // error below rather than skipping the lens.
                if (!(lensChecksum == null || verificationType == null || StringUtil.isBlank((CharSequence) lensChecksum))) {
                    lensValidation = new LensValidation(lensChecksum, verificationType);
                }
                if (lensValidation == null) {
                    throw new IllegalStateException("No validation found for lens with id: [" + lensId + "]");
                } else {
                    {
                        // The file is read in 8192-byte chunks into the digest, so a lens is
                        // hashed without holding it whole in memory.
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                        InputStream inputStream = repository.context.getAssets().open(repository.rootPath + '/' + lnsAssetPath);
                        Throwable failure = null;
                        try {
                            ArgChecks.checkExpression(inputStream, "inputStream");
                            byte[] buf = new byte[8192];
                            while (true) {
                                int bytesRead = inputStream.read(buf);
                                if (bytesRead == -1) {
                                    break;
                                }
                                messageDigest.update(buf, 0, bytesRead);
                            }
                            byte[] hashBytes = messageDigest.digest();
                            TextEncoding base16 = TextEncoding.BASE16;
                            ArgChecks.checkExpression(base16, "base16()");
                            String calculatedHashValue = base16.encode(hashBytes);
                            String expectedHashValue = lensValidation.value;
                            // The hex text is compared exactly, so the stored checksum must use
                            // the same letter case as the base16 encoder's output.
                            if (!ArgChecks.areEqual((Object) expectedHashValue, (Object) calculatedHashValue)) {
                                throw new IllegalStateException("Unexpected checksum [" + calculatedHashValue + "] for lens with id [" + lensId + "], " + "expected [" + expectedHashValue + "]");
                            }
                        } catch (Throwable e) {
                            failure = e;
                            throw e;
                        } finally {
                            CloseableUtils.closeFinally(inputStream, failure);
                        }
                    }
                    // Example: with root "lenses" and id "abc" this is "/lenses/abc.png". The icon
                    // is keyed by id, not by the full file name.
                    String lensIconImagePath = "/" + repository.rootPath + '/' + lensId + ".png";
                    Source lensIconSource;
                    try {
                        AssetManager assets = repository.context.getAssets();
                        // Example: "/lenses/abc.png" becomes "lenses/abc.png"; the loop stops at
                        // the first character that is not a slash.
                        char[] leadingChars = {'/'};
                        int length = lensIconImagePath.length();
                        // Asset paths are relative, so leading slashes are dropped before opening
                        CharSequence relativeIconPath = "";
                        for (int index = 0; index < length; index++) {
                            char current = lensIconImagePath.charAt(index);
                            boolean isLeading = false;
                            for (char leading : leadingChars) {
                                if (current == leading) {
                                    isLeading = true;
                                    break;
                                }
                            }
                            if (!isLeading) {
                                relativeIconPath = lensIconImagePath.subSequence(index, length);
                                break;
                            }
                        }
                        // The stream is opened only to prove the icon exists and is closed at
                        // once. An IOException is caught below, so a missing icon is only logged.
                        assets.open(relativeIconPath.toString()).close();
                        String iconUri = "file:///android_asset/" + StringUtil.stripPrefix("/", lensIconImagePath);
                        if (!StringUtil.startsWith(iconUri, "file".concat(":"), true)) {
                            throw new IllegalArgumentException("Cannot create Uri.Local.File from [" + iconUri + "] without a file protocol");
                        }
                        lensIconSource = new FileSource(iconUri);
                    } catch (IOException e) {
                        Logs.sink.warn("SimpleAssetListLensRepository", "Expected icon at [" + lensIconImagePath + "] for lens ID [" + lensId + "] but it does not exist");
                        lensIconSource = EmptySource.INSTANCE;
                    }
                    // When the icon source yields no URI string, the lens gets no PNG and its
                    // image set stays empty.
                    String qrUrl = SourceUris.toUriString(lensIconSource);
                    LensesComponent.Lens.Media.Image.Png png = qrUrl != null ? new LensesComponent.Lens.Media.Image.Png(qrUrl) : null;
                    Set images;
                    if (png != null) {
                        images = Collections.singleton(png);
                        ArgChecks.checkExpression(images, "singleton(element)");
                    } else {
                        images = EmptyItemSet.INSTANCE;
                    }
                    // "^ true" negates isEmpty. A lens with an icon gets typed media content
                    // holding just that image; one without gets NullHandler.INSTANCE.
                    LensContent lensContent = images.isEmpty() ^ true ? new TypedLensContent(new LensMediaBundle(EmptyItemMap.INSTANCE, images, EmptyItemSet.INSTANCE, EmptyItemMap.INSTANCE, EmptyItemSet.INSTANCE), ClassRefs.of(LensMediaBundle.class)) : NullHandler.INSTANCE;
                    CacheKey cacheKey = new CacheKey(lensId);
                    String lensAssetPath = "/" + repository.rootPath + '/' + lnsAssetPath;
                    ArgChecks.checkParameter(lensAssetPath, "path");
                    String lensUri = "file:///android_asset/".concat(StringUtil.stripPrefix("/", lensAssetPath));
                    if (!StringUtil.startsWith(lensUri, "file".concat(":"), true)) {
                        throw new IllegalArgumentException(TextJoin.concat("Cannot create Uri.Local.File from [", lensUri, "] without a file protocol"));
                    }
                    // Each asset lens is created as a standard, private lens keyed by its id. Its
                    // validation carries the checksum that was just verified.
                    lenses.add(new LensInfo(cacheKey, new FileSource(lensUri), lensValidation, lensName, lensIconSource, null, LensVariant.STANDARD, null, DefaultLensOption.INSTANCE, null, LensVisibility.PRIVATE, lensContent, 96904));
                }
            }
            // Lenses come back in the order the asset listing returned them, since filtering keeps
            // that order.
            return lenses;
        } else {
            return EmptyListValue.INSTANCE;
        }
    }
}
