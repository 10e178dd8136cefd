/*
 * Inflates the delete-account layout with no parent and looks up its back button, agreement toggle
 * and text, and submit button once, so callers reach them through final fields. The caller
 * attaches getRoot() to a window or parent itself.
 */
package app.core.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calnofen.allgptcts.R;

/** Binding of layout/delete_account: back, the agreement toggle and text, and the submit button. */
public final class DeleteAccountBinding implements ViewBinding {
    public final LinearLayout root;
    public final View back;
    public final View agreeLayout;
    public final View agreeCheck;
    public final TextView agreementText;
    public final View submit;

    /**
     * Each lookup searches the whole inflated tree, and a field is null when the layout has no
     * view with that id.
     */
    private DeleteAccountBinding(LinearLayout root) {
        this.root = root;
        this.back = root.findViewById(R.id.back);
        this.agreeLayout = root.findViewById(R.id.agree_layout);
        this.agreeCheck = root.findViewById(R.id.agree_check);
        this.agreementText = root.findViewById(R.id.agreement_text);
        this.submit = root.findViewById(R.id.submit);
    }

    public static DeleteAccountBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root element to be a LinearLayout, otherwise inflate throws
        // ClassCastException.
        return new DeleteAccountBinding((LinearLayout) inflater.inflate(R.layout.delete_account, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
