// Stand-in for the IMG.LY SDK's VideoEditorSaveSettings: SaveSettings with the output mode and a
// gallery output.
package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;

import ly.img.android.pesdk.backend.model.constant.OutputMode;
import ly.img.android.pesdk.backend.model.constant.RevertStrategy;

public class VideoEditorSaveSettings extends SaveSettings {
    private final ValueImp<OutputMode> outputMode = new ValueImp<>(OutputMode.EXPORT_IF_NECESSARY, OutputMode.class, RevertStrategy.NONE, false, new String[0]);

    public VideoEditorSaveSettings() { this(null); }

    public VideoEditorSaveSettings(Parcel parcel) { super(parcel); }

    public OutputMode getOutputMode() { return outputMode.get(); }

    public void setOutputMode(OutputMode mode) { outputMode.set(mode); }

    /** The next export goes to this folder of the external storage, e.g. "Movies/Cameos". */
    public void setOutputToGallery(String relativePath) {
        galleryPath.set(relativePath);
        setOutputType(OutputType.GALLERY);
    }
}
