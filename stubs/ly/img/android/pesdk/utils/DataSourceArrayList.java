// Stand-in for the IMG.LY SDK's DataSourceArrayList: the list behind an SDK list view.
package ly.img.android.pesdk.utils;

import java.util.ArrayList;
import java.util.List;

public class DataSourceArrayList<T> extends ArrayList<T> {
    /** Replaces the whole content. */
    public void set(List<? extends T> items) {
        clear();
        addAll(items);
    }
}
