// Stand-in for the IMG.LY SDK's generated init of the core: puts its settings models in the holder.
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.VideoEditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;

public class InitUiCore {
    public static void init(SettingsHolderInterface holder) {
        holder.getSettingsModel(VideoEditorSaveSettings.class);
        holder.getSettingsModel(HistoryState.class);
    }
}
