// Stand-in for the IMG.LY SDK's RevertStrategy: NONE values take no part in changes, undo or revert.
package ly.img.android.pesdk.backend.model.constant;

public enum RevertStrategy { NONE, PRIMITIVE_OBJECTS }
