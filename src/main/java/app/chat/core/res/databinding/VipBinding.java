/*
 * Inflates layout/vip detached and resolves eleven of its views once: close, the status icon, the
 * subtitle, two text buttons, purchase, the key container with its text and close button, and a
 * QMUI loading view. inflate casts the root to LinearLayout, so the layout must keep that root
 * type.
 */
package app.chat.core.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calnofen.allgptcts.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;

/** Binding of layout/vip: status, trial/key/purchase buttons, the key panel and the loading view. */
public final class VipBinding implements ViewBinding {
    public final LinearLayout root;
    public final View closeButton;
    public final ImageView statusIcon;
    public final TextView subtitle;
    public final TextView primaryButton;
    public final TextView secondaryButton;
    public final View purchaseButton;
    /**
     * Looked up from the root like the rest, so keyText and closeKeyButton resolve wherever they
     * sit in the layout.
     */
    public final View keyContainer;
    public final TextView keyText;
    public final View closeKeyButton;
    public final QMUILoadingView loadingView;

    private VipBinding(LinearLayout root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.close_button);
        this.statusIcon = root.findViewById(R.id.status_icon);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.primaryButton = root.findViewById(R.id.primary_button);
        this.secondaryButton = root.findViewById(R.id.secondary_button);
        this.purchaseButton = root.findViewById(R.id.purchase_button);
        this.keyContainer = root.findViewById(R.id.key_container);
        this.keyText = root.findViewById(R.id.key_text);
        this.closeKeyButton = root.findViewById(R.id.close_key_button);
        this.loadingView = root.findViewById(R.id.loading_view);
    }

    public static VipBinding inflate(LayoutInflater inflater) {
        // Detached inflation; the caller adds getRoot() to its window.
        return new VipBinding((LinearLayout) inflater.inflate(R.layout.vip, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
