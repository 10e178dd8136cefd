package app.creation.adapter;

import app.chat.model.QuestionKey;
import app.chat.startup.StringIds;
import app.chat.startup.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter for displaying a list of items with icon and text.
 *
 * This adapter is used to bind [QuestionKey] objects to a RecyclerView, where each item shows
 * an icon and a text label. The icons and texts are derived from the provided list of items.
 */
public final class IconTextAdapter extends RecyclerView.Adapter<IconTextAdapter.IconTextViewHolder> {
    public final List<QuestionKey> items;

    public IconTextAdapter(List<QuestionKey> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(IconTextViewHolder holder, int position) {
        QuestionKey item = items.get(position);
        // Sets the holder's icon and text from the item
        holder.bind(item);
    }

    @Override
    public IconTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(StringIds.iconTextLayout, parent, false);
        return new IconTextViewHolder(v);
    }

    public static final class IconTextViewHolder extends RecyclerView.ViewHolder {

        public IconTextViewHolder(View itemView) {
            super(itemView);
        }

        public final void bind(QuestionKey item) {
            ImageView icon = itemView.findViewById(ViewIds.icon);
            icon.setImageResource(item.getIndex());
            TextView label = itemView.findViewById(ViewIds.label);
            label.setText(item.getKey());
        }
    }
}
