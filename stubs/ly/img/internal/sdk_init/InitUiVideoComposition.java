// Stand-in for the IMG.LY SDK's generated init of the composition tool: puts its settings models in the holder.
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings;

public class InitUiVideoComposition {
    public static void init(SettingsHolderInterface holder) {
        holder.getSettingsModel(VideoCompositionSettings.class);
    }
}
