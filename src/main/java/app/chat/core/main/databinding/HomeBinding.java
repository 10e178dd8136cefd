/*
 * Inflates layout/home unattached and resolves the back button, the VIP remaining-time text and
 * the list once; the root must be a LinearLayout or inflate fails on the cast.
 */
package app.chat.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnofen.allgptcts.R;

/** Binding of layout/home: back, the VIP expiry line and the settings list. */
public final class HomeBinding implements ViewBinding {
    public final LinearLayout root;
    public final View backButton;
    public final TextView vipRemaining;
    public final RecyclerView list;

    private HomeBinding(LinearLayout root) {
        this.root = root;
        // The lookups run on the root, so the ids must sit inside this layout; a missing id gives
        // a null field.
        this.backButton = root.findViewById(R.id.back_button);
        this.vipRemaining = root.findViewById(R.id.vip_remaining);
        this.list = root.findViewById(R.id.list);
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        return new HomeBinding((LinearLayout) inflater.inflate(R.layout.home, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
