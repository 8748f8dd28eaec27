// Stand-in for the IMG.LY SDK's OutputMode. The stand-in renders nothing, so every export copies.
package ly.img.android.pesdk.backend.model.constant;

public enum OutputMode { EXPORT_IF_NECESSARY }
