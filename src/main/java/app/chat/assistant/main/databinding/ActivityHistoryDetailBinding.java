/*
 * Hand-written view binding: inflate builds the layout unattached. The constructor looks up the
 * back and copy buttons plus the title, content, count and time text views once, so screens read
 * fields instead of calling findViewById.
 */
package app.chat.assistant.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calnofen.allgptcts.R;

/** The binding of HistoryDetailActivity's layout (activity_history_detail). */
public final class ActivityHistoryDetailBinding implements ViewBinding {
    private final View root;
    /**
     * Each field holds whatever findViewById returned, so an id missing from the layout leaves
     * that field null.
     */
    public final View backButton;
    public final View copyButton;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView countText;
    public final TextView timeText;

    private ActivityHistoryDetailBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.detail_back);
        copyButton = root.findViewById(R.id.detail_copy);
        titleText = root.findViewById(R.id.detail_title);
        contentText = root.findViewById(R.id.detail_content);
        countText = root.findViewById(R.id.detail_count);
        timeText = root.findViewById(R.id.detail_time);
    }

    public static ActivityHistoryDetailBinding inflate(LayoutInflater inflater) {
        // Null parent and attach false: the caller must set getRoot() as its content view itself.
        return new ActivityHistoryDetailBinding(inflater.inflate(R.layout.activity_history_detail, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
