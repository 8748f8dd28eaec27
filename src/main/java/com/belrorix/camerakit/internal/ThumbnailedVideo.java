package com.belrorix.camerakit.internal;

public final class ThumbnailedVideo
  extends ThumbnailedMedia
{
  public final nu5 uri;
  public final nu5 thumbnailUri;
  public final long durationMs;
  
  // The creation date is not kept; it is always reported as -1.
  public ThumbnailedVideo(nu5 uri, nu5 thumbnailUri, long creationDate, long durationMs)
  {
    super(0);
    this.uri = uri;
    this.thumbnailUri = thumbnailUri;
    this.durationMs = durationMs;
  }
  
  /**
   * Returns the thumbnail, and b() returns the main uri.
   */
  @Override
  public final nu5 a()
  {
    return thumbnailUri;
  }
  
  @Override
  public final nu5 b()
  {
    return uri;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof ThumbnailedVideo)) {
      return false;
    }
    ThumbnailedVideo other = (ThumbnailedVideo)paramObject;
    if (!ArgChecks.a(uri, other.uri)) {
      return false;
    }
    if (!ArgChecks.a(thumbnailUri, other.thumbnailUri)) {
      return false;
    }
    return durationMs == other.durationMs;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("Video(uri=");
    sb.append(uri);
    sb.append(", thumbnailUri=");
    sb.append(thumbnailUri);
    sb.append(", creationDate=-1, durationMs=");
    sb.append(durationMs);
    sb.append(')');
    return sb.toString();
  }
  
  @Override
  public final int hashCode()
  {
    // Built only from uri, thumbnailUri, the constant -1 and durationMs, matching the fields
    // equals compares.
    return Long.hashCode(durationMs) + HashMixing.a(-1L, (thumbnailUri.hashCode() + uri.hashCode() * 31) * 31, 31);
  }
}
