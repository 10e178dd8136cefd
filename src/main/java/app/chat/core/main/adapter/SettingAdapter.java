/*
 * Binds each LabeledEntry into the setting_item layout; the library adapter creates the holders
 * and calls convert for every row shown.
 */
package app.chat.core.main.adapter;

import com.calnofen.allgptcts.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.chat.model.LabeledEntry;

/** The home/settings list: one row per entry with its icon (iconRes), title (name) and subtitle (label). */
public final class SettingAdapter extends BaseQuickAdapter<LabeledEntry, BaseViewHolder> {

    public SettingAdapter(List<LabeledEntry> items) {
        super(R.layout.setting_item, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, LabeledEntry item) {
        // Chained setters on one holder: the icon must be a drawable resource id, and name and
        // label fill the title and subtitle views.
        holder.setImageResource(R.id.icon, item.getIconRes())
                .setText(R.id.title, item.getName())
                .setText(R.id.subtitle, item.getLabel());
    }
}
