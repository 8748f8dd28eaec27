/*
 * Value type pairing a default hint id with a map of hint translations. It provides equality,
 * hashing and a readable string over both fields, and also passes both values with 0 to the
 * ResponseBase constructor.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class FilledHintMap extends ResponseBase {
    public final HintId defaultHintId;
    public final Map hintTranslations;

    public FilledHintMap(HintId defaultHintId, Map hintTranslations) {
        super(defaultHintId, hintTranslations, 0);
        this.defaultHintId = defaultHintId;
        this.hintTranslations = hintTranslations;
    }

    public final HintId getDefaultHintId() {
        return this.defaultHintId;
    }

    public final Map getHintTranslations() {
        return this.hintTranslations;
    }

    /**
     * Two instances are equal only when both the id and the whole translation map are equal. The
     * class of the other object must be FilledHintMap itself or a subtype.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilledHintMap)) {
            return false;
        }
        FilledHintMap filledHintMap = (FilledHintMap) other;
        if (!ArgChecks.areEqual(this.defaultHintId, filledHintMap.defaultHintId)) {
            return false;
        }
        if (!ArgChecks.areEqual(this.hintTranslations, filledHintMap.hintTranslations)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "Filled(defaultHintId=" + this.defaultHintId + ", hintTranslations=" + this.hintTranslations + ')';
    }

    public final int hashCode() {
        // Computes 31 × id hash + map hash, for example id hash 2 and map hash 5 give 67. The
        // constructor never checks for null, so a null field makes this method throw
        // NullPointerException.
        return this.hintTranslations.hashCode() + (this.defaultHintId.hashCode() * 31);
    }
}
