// Stand-in for Expo's ApplicationLifecycleDispatcher (expo-modules-core, not served): only the
// members the app calls. It hands the application's events on to the listeners registered with it,
// as Expo does for its modules' application lifecycle listeners.
package expo.modules;

import android.app.Application;
import android.content.res.Configuration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApplicationLifecycleDispatcher {
    public interface Listener {
        void onCreate(Application application);

        void onConfigurationChanged(Configuration newConfig);
    }

    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    private ApplicationLifecycleDispatcher() {
    }

    public static void addListener(Listener listener) {
        LISTENERS.add(listener);
    }

    public static void onApplicationCreate(Application application) {
        for (Listener listener : LISTENERS) listener.onCreate(application);
    }

    public static void onConfigurationChanged(Application application, Configuration newConfig) {
        for (Listener listener : LISTENERS) listener.onConfigurationChanged(newConfig);
    }
}
