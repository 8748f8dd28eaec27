package com.belrorix.camerakit.internal;

public final class NonTranslatedHintRequest extends HintDisplayRequest {

    public final HintKey hintId;
    public final boolean autoHide;

    public NonTranslatedHintRequest(HintKey hintId, boolean autoHide, boolean animated) {
        super(autoHide, animated);
        ArgChecks.d(hintId, "hintId");
        this.hintId = hintId;
        this.autoHide = autoHide;
    }

    @Override
    public final HintKey a() {
        return hintId;
    }

    /**
     * Compares hintId and autoHide only; animated is not stored.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return !(obj instanceof NonTranslatedHintRequest) ? false : !ArgChecks.a(hintId, ((NonTranslatedHintRequest)obj).hintId) ? false : autoHide == ((NonTranslatedHintRequest) obj).autoHide;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NonTranslated(hintId=");
        sb.append(hintId);
        sb.append(", autoHide=");
        sb.append(autoHide);
        // Always prints animated=true, whatever value was passed in.
        sb.append(", animated=true)");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Example: h*31 for hintId.a, plus 1 when autoHide is true, then *31 + 1.
        int hashCode = hintId.a.hashCode() * 31;
        boolean z = autoHide;
        int i = 0;
        if (z) {
            i = 1;
        }
        return ((hashCode + i) * 31) + 1;
    }
}
