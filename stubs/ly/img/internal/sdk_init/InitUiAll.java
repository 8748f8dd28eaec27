// Stand-in for the IMG.LY SDK's generated init of the UI: puts its settings models in the holder.
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;

public class InitUiAll {
    public static void init(SettingsHolderInterface holder) {
        holder.getSettingsModel(UiConfigMainMenu.class);
        holder.getSettingsModel(UiConfigTheme.class);
        holder.getSettingsModel(UiStateMenu.class);
    }
}
