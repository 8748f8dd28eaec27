/*
 * Event naming a tag to deactivate, with value equality: two instances are equal and hash alike
 * when their tags are equal.
 */
package com.belrorix.camerakit.internal;

public final class DeactivateEvent extends TagEvent {
    public final String tag;

    @Override
    public final String toString() {
        return ConcatString.build(new StringBuilder("Deactivate(tag="), tag, ')');
    }

    @Override
    public final int hashCode() {
        // Hashes only the tag, consistent with equals comparing only the tag.
        return tag.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeactivateEvent)) {
            return false;
        }
        DeactivateEvent deactivateVar = (DeactivateEvent) obj;
        return ArgChecks.areEqual((Object) tag, (Object) deactivateVar.tag);
    }

    public DeactivateEvent(String tag) {
        super(0);
        this.tag = tag;
    }
}
