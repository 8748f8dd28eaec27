/*
 * Builds one track selection per definition: a fixed selection when the definition has a single
 * track, and an adaptive one with that definition's checkpoints when it has several. Null or empty
 * definitions leave their slot null.
 */
package com.belrorix.camerakit.internal;

public final class AdaptiveSelectionFactory implements SelectionFactory
{
    @Override
    public final Selection[] createSelections(final SelectionDefinition[] definitions, final BandwidthEstimator bandwidthEstimator) {
        // Checkpoints are built once from all definitions, and entry i belongs to definitions[i].
        final IndexedList checkpoints = AdaptiveSelection.buildCheckpoints(definitions);
        final Selection[] selections = new Selection[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            final SelectionDefinition definition = definitions[i];
            if (definition == null) {
                continue;
            }
            final int[] tracks = definition.tracks;
            // A definition with no tracks leaves its slot null, as a null definition does.
            if (tracks.length == 0) {
                continue;
            }
            BaseSelection selection;
            if (tracks.length == 1) {
                selection = new FixedSelection(definition.group, tracks[0], definition.type);
            }
            else {
                final CheckpointList selectionCheckpoints = (CheckpointList) checkpoints.get(i);
                // Every adaptive selection gets the same fixed arguments 10000 and 25000.
                selection = new AdaptiveSelection(definition.group, tracks, definition.type, 10000, 25000, selectionCheckpoints);
            }
            selections[i] = selection;
        }
        return selections;
    }

    /**
     * The int is not used; this delegates to the Object constructor with null, which stores
     * nothing.
     */
    public AdaptiveSelectionFactory(int ignored) {
        this(null);
    }

    public AdaptiveSelectionFactory(Object ignored) {
    }
}
