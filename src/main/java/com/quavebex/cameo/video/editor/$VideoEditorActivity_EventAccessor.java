/*
 * Routes named state events to handler methods on VideoEditorActivity for the imgly editor's event
 * system. A static block fills three maps keyed by event name. Each value is a lambda that casts
 * the target to the activity and passes it a state model fetched from the caller. The getters hand
 * these maps and one init call to the code that dispatches events. The init call replays handlers
 * for events the caller reports as already pending, so the activity can match the current state
 * when it attaches.
 */
package com.quavebex.cameo.video.editor;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $VideoEditorActivity_EventAccessor implements EventAccessorInterface {
    private static final TreeMap<String, EventAccessorInterface.Call>
            workerThreadCalls, mainThreadCalls, synchronyCalls;

    /**
     * Set once in the static block, so every instance returns the same shared lambda, as with the
     * three maps.
     */
    private static Call initCall = null;

    static {
        synchronyCalls = new TreeMap<>();
        mainThreadCalls = new TreeMap<>();
        workerThreadCalls = new TreeMap<>();
        // Events on EditorResultState go in the synchrony map, not the main-thread map, and the
        // init call likewise runs them directly instead of posting them.
        synchronyCalls.put("EditorResultState.IS_PUBLIC_TOGGLED", (caller, target, flag) -> {
            ((VideoEditorActivity) target).updatePublicPrivateButton$app_release(caller.getStateModel(EditorResultState.class));
        });
        synchronyCalls.put("EditorResultState.WANTS_SAVE_NOW_TO_GALLERY", (caller, target, flag) -> {
            ((VideoEditorActivity) target).saveNowToGallery$app_release(caller.getStateModel(EditorResultState.class));
        });
        mainThreadCalls.put("TransformSettings.CROP_RECT", (caller, target, flag) -> {
            ((VideoEditorActivity) target).onEvent$app_release(caller.getStateModel(TransformSettings.class));
        });
        mainThreadCalls.put("UiStateMenu.ENTER_GROUND", (caller, target, flag) -> {
            ((VideoEditorActivity) target).onToolStackChanged$app_release(caller.getStateModel(UiStateMenu.class));
        });
        // Entering a tool both refreshes the tool stack and reports the entered tool, in that
        // order, and the init call keeps the same pairing.
        mainThreadCalls.put("UiStateMenu.ENTER_TOOL", (caller, target, flag) -> {
            ((VideoEditorActivity) target).onToolStackChanged$app_release(caller.getStateModel(UiStateMenu.class));
            ((VideoEditorActivity) target).onToolEntered$app_release(caller.getStateModel(UiStateMenu.class));
        });
        mainThreadCalls.put("UiStateMenu.LEAVE_TOOL", (caller, target, flag) -> {
            ((VideoEditorActivity) target).onToolStackChanged$app_release(caller.getStateModel(UiStateMenu.class));
        });
        initCall = (caller, target, flag) -> {
            final VideoEditorActivity activity = (VideoEditorActivity) target;
            // The three menu events share one handler, so their checks are combined to post
            // onToolStackChanged at most once. For example, when both ENTER_TOOL and LEAVE_TOOL
            // are pending, it still runs a single time.
            if (caller.hasInitCall("UiStateMenu.LEAVE_TOOL") ||
                    caller.hasInitCall("UiStateMenu.ENTER_TOOL") ||
                    caller.hasInitCall("UiStateMenu.ENTER_GROUND")) {
                // Menu and crop handlers are posted to the main thread, matching their place in
                // mainThreadCalls.
                ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                    @Override
                    public void run() {
                        activity.onToolStackChanged$app_release(caller.getStateModel(UiStateMenu.class));
                    }
                });
            }
            if (caller.hasInitCall("UiStateMenu.ENTER_TOOL")) {
                ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                    @Override
                    public void run() {
                        activity.onToolEntered$app_release(caller.getStateModel(UiStateMenu.class));
                    }
                });
            }
            if (caller.hasInitCall("TransformSettings.CROP_RECT")) {
                ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                    @Override
                    public void run() {
                        activity.onEvent$app_release(caller.getStateModel(TransformSettings.class));
                    }
                });
            }
            // These two handlers run on whatever thread invokes the init call, without posting.
            if (caller.hasInitCall("EditorResultState.IS_PUBLIC_TOGGLED")) {
                activity.updatePublicPrivateButton$app_release(caller.getStateModel(EditorResultState.class));
            }
            if (caller.hasInitCall("EditorResultState.WANTS_SAVE_NOW_TO_GALLERY")) {
                activity.saveNowToGallery$app_release(caller.getStateModel(EditorResultState.class));
            }
        };
    }

    @Override
    public Map<String, Call> getSynchronyCalls() {
        return synchronyCalls;
    }

    @Override
    public Map<String, Call> getMainThreadCalls() {
        return mainThreadCalls;
    }

    @Override
    public Map<String, Call> getWorkerThreadCalls() {
        return workerThreadCalls;
    }

    @Override
    public Call getInitCall() {
        return initCall;
    }

}
