/*
 * Immutable value describing a lens creator and how the lens was published, with field-by-field
 * equality, hashing and a readable toString. EMPTY is one shared instance with no creator name or
 * scannable data, EmptyId as the creator id, and all three flags false.
 */
package com.belrorix.camerakit.internal;

public final class CommunityInfo {

  public static final CommunityInfo EMPTY = new CommunityInfo(null, EmptyId.INSTANCE, null, false, false, false);

  private final String creatorDisplayUserName;
  private final Identifier creatorUserId;
  private final String scannableData;
  private final boolean isCommunity;
  private final boolean isOfficialLensCreator;
  private final boolean isStudioPreview;

  public CommunityInfo(String creatorDisplayUserName, Identifier creatorUserId, String scannableData, boolean isCommunity, boolean isOfficialLensCreator, boolean isStudioPreview) {
    // creatorUserId is the only argument checked, which is why hashCode calls its hashCode without
    // a null guard, while the two strings are guarded there.
    ArgChecks.checkParameter(creatorUserId, "creatorUserId");
    this.creatorDisplayUserName = creatorDisplayUserName;
    this.creatorUserId = creatorUserId;
    this.scannableData = scannableData;
    this.isCommunity = isCommunity;
    this.isOfficialLensCreator = isOfficialLensCreator;
    this.isStudioPreview = isStudioPreview;
  }

  @Override
  public final String toString() {
    return "CommunityInfo(creatorDisplayUserName=" + creatorDisplayUserName + ", creatorUserId=" + creatorUserId + ", scannableData=" + scannableData + ", isCommunity=" + isCommunity + ", isOfficialLensCreator=" + isOfficialLensCreator + ", isStudioPreview=" + isStudioPreview + ")";
  }

  @Override
  public final int hashCode() {
    // Combines the fields with the 31-based hash scheme; null and false fields add 0.
    int result = creatorDisplayUserName == null ? 0 : creatorDisplayUserName.hashCode();
    result = result * 31 + creatorUserId.hashCode();
    result = result * 31 + (scannableData == null ? 0 : scannableData.hashCode());
    // Worked example: with both strings null, an id hash h and only isStudioPreview set, the steps
    // give h, 31h, 961h, 29791h and then 923521h + 1.
    result = result * 31 + (isCommunity ? 1 : 0);
    result = result * 31 + (isOfficialLensCreator ? 1 : 0);
    result = result * 31 + (isStudioPreview ? 1 : 0);
    return result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof CommunityInfo)) {
      return false;
    }
    CommunityInfo communityInfo = (CommunityInfo) object;
    // The object fields are compared in the same order they are hashed, and comparison stops at
    // the first mismatch.
    if (!ArgChecks.equal(creatorDisplayUserName, communityInfo.creatorDisplayUserName)) {
      return false;
    }
    if (!ArgChecks.equal(creatorUserId, communityInfo.creatorUserId)) {
      return false;
    }
    if (!ArgChecks.equal(scannableData, communityInfo.scannableData)) {
      return false;
    }
    // The three flags are compared last with plain ==, since primitives need no helper.
    return isCommunity == communityInfo.isCommunity && isOfficialLensCreator == communityInfo.isOfficialLensCreator && isStudioPreview == communityInfo.isStudioPreview;
  }
}
