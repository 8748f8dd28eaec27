/*
 * For a lens core, creates a flow that subscribes to the user input. For each reported user, it
 * stores the name and birth date in the core's user store when either is present, then emits a
 * unit value. The input subscription is registered on the emitter, and the flow is bound to the
 * session's user-data updates.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.UserProcessor;

public final class UserSubscriber implements FlowFunction {
    public final UserProcessor.Input input;

    public final FlowSource subscribeUsers(LensCore lensCore) {
        ArgChecks.checkParameter(lensCore, "lensCore");
        UserProcessor.Input input = this.input;
        return Observable.create((EmitterSubscribe) emitter -> {
            emitUsers(input, lensCore, emitter);
        }).bindTo(lensCore.session().updates().select(UserDataSelector.INSTANCE));
    }

    @Override
    public final Object apply(Object t) {
        // Lets this object serve as a function from a lens core to its user flow.
        return subscribeUsers((LensCore) t);
    }

    public static final void emitUsers(UserProcessor.Input input, final LensCore lensCore, FlowEmitter emitter) {
        ArgChecks.checkParameter(input, "$input");
        ArgChecks.checkParameter(lensCore, "$lensCore");
        ArgChecks.checkParameter(emitter, "emitter");

        ReferenceDisposable disposable = CloseableAdapters.asDisposable(input.subscribeTo(user -> emitUser(emitter, lensCore, user)));

        DisposableHelper.set((DisposableObserverWrapper) emitter, disposable);

    }

    public static final void emitUser(FlowEmitter emitter, LensCore lensCore, UserProcessor.Input.User user) {
        ArgChecks.checkParameter(emitter, "$emitter");
        ArgChecks.checkParameter(lensCore, "$lensCore");
        DisposableObserverWrapper emitter2 = (DisposableObserverWrapper) emitter;
        // Users reported after disposal are ignored: nothing is stored and nothing is emitted.
        if (!DisposableHelper.isDisposed((Disposable) emitter2.get())) {
            OptionalKey userId;
            ArgChecks.checkExpression(user, "user");
            String displayName = user.getDisplayName();
            UserResult requirements;
            boolean display = displayName == null || StringUtil.isBlank(displayName);
            boolean birthDate = user.getBirthDate() == null;
            // Only users with a non-blank name or a birth date are stored; a blank name with a
            // null birth date stores nothing but still emits.
            if (!(display && birthDate)) {
                // The cache key is the decimal text of the user object's hashCode, so users with
                // equal hash codes share a key.
                String userString = String.valueOf(user.hashCode());
                if (userString == null || StringUtil.isBlank(userString)) {
                    userId = EmptyKey.INSTANCE;
                } else {
                    userId = new CacheKey(userString.toString());
                }
                if (userId instanceof CacheKey) {
                    requirements = new UserResult((CacheKey) userId, user.getDisplayName(), user.getBirthDate());
                } else {
                    requirements = null;
                }
            } else {
                requirements = null;
            }
            if (requirements != null) {
                lensCore.userStore().update(requirements);
            }

            // A unit value is emitted for every user seen before disposal, whether stored or not.
            emitter2.onNext(UnitValue.INSTANCE);
        }
    }

    public UserSubscriber(UserProcessor.Input input) {
        this.input = input;
    }
}
