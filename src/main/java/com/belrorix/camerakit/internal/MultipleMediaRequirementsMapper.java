/*
 * Works out which media types may be picked for the current MediaSelection. It connects the
 * incoming MediaProcessor.Input with a MultipleMediaItemsToPickFrom requirement built from those
 * types. The result is then flat-mapped through a MediaSelectionResultMapper for the same
 * selection, so the selection decides both what can be picked and how the result is mapped.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.MediaProcessor;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Attaches to a media input the media types that can be picked for the current media selection.
 */
public final class MultipleMediaRequirementsMapper implements Mapper {
    public final MediaSelection source;

    public MultipleMediaRequirementsMapper(MediaSelection source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        MediaProcessor.Input mediaData = (MediaProcessor.Input) input;
        ArgChecks.checkNotNull(mediaData, "input");
        MediaSelection selection = this.source;
        Set mediaTypes = MediaRequirements.mediaTypes;
        LinkedHashSet set;
        // Selection subtypes are checked in order and the first match wins. Any selection that
        // matches none of them falls through to the broadest set of three types.
        if (selection instanceof OriginalImagesSelection) {
            MediaProcessor.Input.Requirements.MediaType.Images.Original[] originals = {MediaProcessor.Input.Requirements.MediaType.Images.Original.INSTANCE};
            set = (LinkedHashSet) ArrayUtils.toCollection(new LinkedHashSet(CapacityUtils.mapCapacity(1)), originals);
        } else if (selection instanceof FaceImagesSelection) {
            MediaProcessor.Input.Requirements.MediaType.Images.WithFace[] faces = {MediaProcessor.Input.Requirements.MediaType.Images.WithFace.INSTANCE};
            set = (LinkedHashSet) ArrayUtils.toCollection(new LinkedHashSet(CapacityUtils.mapCapacity(1)), faces);
        } else if (selection instanceof VideosAndFaceImagesSelection) {
            // Videos come before face images, and the LinkedHashSet keeps that insertion order.
            MediaProcessor.Input.Requirements.MediaType[] types = {MediaProcessor.Input.Requirements.MediaType.Videos.Original.INSTANCE,
                    MediaProcessor.Input.Requirements.MediaType.Images.WithFace.INSTANCE};
            set = (LinkedHashSet) ArrayUtils.toCollection(new LinkedHashSet(CapacityUtils.mapCapacity(2)), types);
        } else if (selection instanceof OriginalVideosSelection) {
            MediaProcessor.Input.Requirements.MediaType.Videos.Original[] originals = {MediaProcessor.Input.Requirements.MediaType.Videos.Original.INSTANCE};
            set = (LinkedHashSet) ArrayUtils.toCollection(new LinkedHashSet(CapacityUtils.mapCapacity(1)), originals);
        } else {
            // The fallback offers all originals, original videos and original images, in that
            // order.
            MediaProcessor.Input.Requirements.MediaType[] types = {MediaProcessor.Input.Requirements.MediaType.AllOriginal.INSTANCE,
                    MediaProcessor.Input.Requirements.MediaType.Videos.Original.INSTANCE,
                    MediaProcessor.Input.Requirements.MediaType.Images.Original.INSTANCE};
            set = (LinkedHashSet) ArrayUtils.toCollection(new LinkedHashSet(CapacityUtils.mapCapacity(3)), types);
        }
        // The requirement receives the set built above, which holds one to three types depending
        // on the branch taken.
        return MediaRequirements.connect(
                mediaData,
                new MediaProcessor.Input.Requirements.MultipleMediaItemsToPickFrom(set)
        ).flatMap(new MediaSelectionResultMapper(this.source));
    }
}
