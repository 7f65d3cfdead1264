/** Stand-in for AndroidX's GridLayoutManager: a vertical grid of spanCount equal columns. */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(1, spanCount);
    }
}
