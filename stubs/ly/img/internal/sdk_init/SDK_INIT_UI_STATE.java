// Stand-in for the IMG.LY SDK's generated UI-state init: registers the tool panels' layouts.
package ly.img.internal.sdk_init;

import com.quavebex.cameo.R;

import ly.img.android.pesdk.ui.model.state.UiStateMenu;

public class SDK_INIT_UI_STATE {
    public static void init() {
        UiStateMenu.registerPanel(UiStateMenu.MAIN_MENU, R.layout.imgly_panel_tool_menu);
        UiStateMenu.registerPanel("imgly_tool_transform", R.layout.imgly_panel_tool_transform);
        UiStateMenu.registerPanel("imgly_tool_trim", R.layout.imgly_panel_tool_video_trim);
    }
}
