package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pack.viewer.DialogClickListener;

import callback.Listener;

import com.WelriTix.R;
import com.bumptech.glide.b_2;
import com.bumptech.glide.k_2;

import java.util.List;

import models.ListItem;
import models.SliderHeader;
import models.SliderItem;

import targets.LoadTarget;

/**
 * type 1: the home list (a slider header row, then category and pack rows); type 2
 * (SubCategoryAdapter): sub-category rows; type 4: sticker grid cells. A tapped item goes to listener.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public final int type;
    public List items;
    public Listener listener;

    public ItemAdapter(int type) {
        this.type = type;
    }

    public static LoadTarget load(ImageView view, String url) {
        Context context = view.getContext();
        return ((k_2) b_2.b(context).c(context).m(url).m(R.drawable.ic_error)).B(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // 0 the slider header, 1 a row, 2 a sticker cell (the layouts of onCreateViewHolder)
    @Override
    public int getItemViewType(int position) {
        return type == 4 ? 2 : items.get(position) instanceof SliderHeader ? 0 : 1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = new int[]{R.layout.item_slider_header, R.layout.item_card, R.layout.item_sticker}[viewType];
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        if (!(item instanceof SliderHeader)) {
            bind(holder.itemView, (ListItem) item);
            return;
        }
        ViewGroup row = holder.itemView.findViewById(R.id.sliders);
        row.removeAllViews();
        for (SliderItem slider : ((SliderHeader) item).items) {
            // A slider that missed a field was kept as null: it has no card.
            if (slider != null) {
                View card = LayoutInflater.from(row.getContext()).inflate(R.layout.item_slider, row, false);
                bind(card, slider);
                row.addView(card);
            }
        }
    }

    private void bind(View view, ListItem item) {
        load(view.findViewById(R.id.image), item.imageUrl());
        TextView name = view.findViewById(R.id.name);
        // Sticker cells have no name.
        if (name != null) {
            name.setText(item.title());
        }
        view.setOnClickListener(new DialogClickListener(this, item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
