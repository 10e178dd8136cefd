/*
 * The row layout's root is itself the text view, so the binding holds just that one view and
 * returns it as the root.
 */
package app.chat.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calnofen.allgptcts.R;

/** The binding of OptionListAdapter's row (option_item). */
public final class OptionItemBinding implements ViewBinding {
    public final TextView optionText;

    private OptionItemBinding(TextView optionText) {
        this.optionText = optionText;
    }

    public static OptionItemBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a TextView.
        return new OptionItemBinding((TextView) inflater.inflate(R.layout.option_item, null, false));
    }

    @Override
    public View getRoot() {
        return optionText;
    }
}
