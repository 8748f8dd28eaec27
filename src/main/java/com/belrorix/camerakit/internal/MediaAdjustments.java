package com.belrorix.camerakit.internal;

/** Lens adjustments with the media side: mediaInputs takes the media items a lens is given. */
public interface MediaAdjustments extends LensAdjustments {
    MediaInputs mediaInputs();

    /** The lens's media inputs: sink takes each media input given to the lens. */
    interface MediaInputs {
        Consumer sink();
    }
}
