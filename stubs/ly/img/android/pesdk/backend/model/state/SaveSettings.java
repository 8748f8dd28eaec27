// Stand-in for the IMG.LY SDK's SaveSettings: where the editor's export goes (a URI, a temp file
// or, in VideoEditorSaveSettings, the gallery).
package ly.img.android.pesdk.backend.model.state;

import android.net.Uri;
import android.os.Parcel;

import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

public class SaveSettings extends ImglySettings {
    public enum OutputType { TEMP, URI, GALLERY }

    private final ValueImp<OutputType> outputType = new ValueImp<>(OutputType.TEMP, OutputType.class, RevertStrategy.NONE, false, new String[0]);
    private final ValueImp<String> outputUri = new ValueImp<>(null, String.class, RevertStrategy.NONE, false, new String[0]);
    protected final ValueImp<String> galleryPath = new ValueImp<>(null, String.class, RevertStrategy.NONE, false, new String[0]);

    public SaveSettings() { this(null); }

    public SaveSettings(Parcel parcel) { super(parcel); }

    public Uri getOutputToUri() {
        String uri = outputUri.get();
        return uri == null ? null : Uri.parse(uri);
    }

    public void setOutputToUri(Uri uri) {
        outputUri.set(uri.toString());
        outputType.set(OutputType.URI);
    }

    public void setOutputToTemp() { outputType.set(OutputType.TEMP); }

    public OutputType getOutputType() { return outputType.get(); }

    protected void setOutputType(OutputType type) { outputType.set(type); }

    /** The gallery folder (relative to external storage) of a GALLERY output. */
    public String getGalleryPath() { return galleryPath.get(); }
}
