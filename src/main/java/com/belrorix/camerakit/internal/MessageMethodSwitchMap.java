/*
 * Assigns each MethodToInvoke constant a case number from 1 to 7, stored at that constant's
 * ordinal.
 */
package com.belrorix.camerakit.internal;

// Case numbers used by switches over cl2, indexed by ordinal.
public abstract class MessageMethodSwitchMap {
    /**
     * Sized to MethodToInvoke's constant count, so every ordinal has a slot; slots that are never
     * assigned stay 0.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$cl2 = new int[MethodToInvoke.values().length];

    static {
        // Each assignment has its own try block, so a constant missing at run time leaves only its
        // own slot at 0 and the remaining entries are still filled.
        try {
            $SwitchMap$com$snap$camerakit$internal$cl2[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$cl2[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$cl2[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$cl2[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$cl2[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$cl2[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$cl2[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
