/** Stand-in for AndroidX's GridLayoutManager: a vertical grid of four equal columns. */
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager() {
        super(1, 4);
    }
}
