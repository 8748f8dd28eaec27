/*
 * Represents a media source identified by a required URI string. Its equality, hashing and text
 * form all depend on that URI alone.
 */
package com.belrorix.camerakit.internal;

public final class FileSource extends MediaUriSource {
    public final String uri;

    public FileSource(String str) {
        super(0);
        Checks.notNullParameter(str, "uri");
        this.uri = str;
    }

    @Override // com.belrorix.camerakit.internal.MediaUriSource
    public final String getUri() {
        return this.uri;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another FileSource with an equal uri matches, not other MediaUriSource types with
        // the same URI.
        return (obj instanceof FileSource) && Checks.areEqual((Object) this.uri, (Object) ((FileSource) obj).uri);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing the uri alone stays consistent with equals, which also compares only the uri.
        return this.uri.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringHelper.appendWithSuffix(new StringBuilder("File(uri="), this.uri, ')');
    }
}
