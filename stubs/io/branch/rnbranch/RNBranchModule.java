// Stand-in for react-native-branch's RNBranchModule (not served as a Maven artifact): only the
// member the app calls. getAutoInstance makes the one Branch session object of the process,
// bound to the application context, and returns it on every later call.
package io.branch.rnbranch;

import android.content.Context;

public final class RNBranchModule {
    private static RNBranchModule autoInstance;

    private final Context context;

    private RNBranchModule(Context context) {
        this.context = context;
    }

    public static synchronized RNBranchModule getAutoInstance(Context context) {
        if (autoInstance == null) autoInstance = new RNBranchModule(context.getApplicationContext());
        return autoInstance;
    }

    public Context getContext() {
        return context;
    }
}
