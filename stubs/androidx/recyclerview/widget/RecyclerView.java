/** Stand-in for AndroidX's RecyclerView: a scrolling list that creates and binds a view for every item. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Unlike the AndroidX RecyclerView, which binds only the visible items and reuses their views,
 * this stub builds a view for every item only when setAdapter or setLayoutManager is called, and
 * it has no notify methods, so later changes to the adapter's items never show.
 */
public class RecyclerView extends FrameLayout {
    private LayoutManager layout;
    private Adapter<?> adapter;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        rebuild();
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        rebuild();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    private void rebuild() {
        removeAllViews();
        if (layout != null && adapter != null) fill(adapter);
    }

    private <VH extends ViewHolder> void fill(Adapter<VH> adapter) {
        Context c = getContext();
        boolean across = layout.orientation == 0;
        FrameLayout scroll = across ? new HorizontalScrollView(c) : new ScrollView(c);
        LinearLayout list = new LinearLayout(c), row = list;
        list.setOrientation(across ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroll.addView(list);
        addView(scroll, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int columns = layout.columns;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            VH holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            if (columns == 1) {
                list.addView(item);
                continue;
            }
            if (i % columns == 0) {
                row = new LinearLayout(c);
                row.setWeightSum(columns);
                list.addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            ViewGroup.LayoutParams lp = item.getLayoutParams();
            LinearLayout.LayoutParams cell = lp instanceof MarginLayoutParams
                    ? new LinearLayout.LayoutParams((MarginLayoutParams) lp)
                    : new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
            cell.width = 0;
            cell.weight = 1;
            row.addView(item, cell);
        }
    }

    public abstract static class LayoutManager {
        final int orientation, columns;

        LayoutManager(int orientation, int columns) {
            this.orientation = orientation;
            this.columns = columns;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
