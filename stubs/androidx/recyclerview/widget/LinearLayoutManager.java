/** Stand-in for AndroidX's LinearLayoutManager: one row (0) or one column (1) of items. */
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation) {
        super(orientation, 1);
    }
}
