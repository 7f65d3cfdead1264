/*
 * Shows a category's sub-category rows. Real items bind as in ItemAdapter. A null item is drawn as
 * a footer card with the logo and a fixed label, and tapping it starts the Telegram screen.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.WelriTix.Activities.Activity_Telegram;
import com.WelriTix.R;

/** A category's sub-category rows; a null last item is a footer that opens the Telegram page. */
public final class SubCategoryAdapter extends ItemAdapter {
    /**
     * Read only when the footer is tapped, so it must be set before then.
     */
    public Activity activity;

    public SubCategoryAdapter() {
        super(2);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        if (items.get(position) != null) {
            super.onBindViewHolder(holder, position);
            return;
        }
        View view = holder.itemView;
        ((ImageView) view.findViewById(R.id.image)).setImageResource(R.drawable.logo);
        ((TextView) view.findViewById(R.id.name)).setText(R.string.telegram_more);
        view.setOnClickListener(v -> activity.startActivity(new Intent(activity, Activity_Telegram.class)));
    }
}
