/*
 * Download event for the start of one download. It carries a non-null DownloadContent and is
 * compared and hashed by that content alone.
 */
package com.belrorix.camerakit.internal;

public final class DownloadStart extends DownloadEvent {

    public final DownloadContent content;

    public DownloadStart(DownloadContent content) {
        super(0);
        ArgChecks.checkNotNullParameter(content, "content");
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadStart)) {
            return false;
        }
        DownloadStart downloadStart = (DownloadStart) obj;
        if (!ArgChecks.areEqual(this.content, downloadStart.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        // Prints only the content's resource URI and SHA-256 value, each on its own tab-indented
        // line.
        return Builders.appendAndBuild(new StringBuilder("Download.Start(\n\turi=").append(this.content.resource.uri).append(", \n\tsha256="), this.content.sha256, "\n)");
    }
}
