// Stand-in for the IMG.LY SDK's SettingsHolderInterface: what holds the settings models.
package ly.img.android.pesdk.backend.model.state.manager;

public interface SettingsHolderInterface {
    <T extends ImglySettings> T getSettingsModel(Class<T> type);
}
