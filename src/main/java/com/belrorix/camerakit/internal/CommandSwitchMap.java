/*
 * Builds a table from ProtoMethod ordinals to small case numbers once, at class load, so a switch
 * can jump on the ordinal. Entries run from 1 to 7 in the listed order. Any constant not listed
 * keeps the array default 0, which matches no case.
 */
package com.belrorix.camerakit.internal;

// Maps ProtoMethod ordinals to the case numbers of a switch over MethodToInvoke.
public abstract class CommandSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$ProtoMethod = new int[MethodToInvoke.values().length];

    static {
        // Each store sits in its own try, so a constant absent from ProtoMethod at run time throws
        // NoSuchFieldError only for that entry, and the other entries are still filled.
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
