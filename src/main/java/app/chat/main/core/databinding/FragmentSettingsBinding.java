/*
 * Inflates layout/fragment_settings with no parent. It looks up the agreement, privacy, support,
 * rate and clear-data rows and the search toggle once, and keeps them as plain Views for the
 * screen to wire up.
 */
package app.chat.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.calnofen.allgptcts.R;

/** Binding of layout/fragment_settings: the settings rows and the search toggle. */
public final class FragmentSettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final View userAgreementRow;
    public final View privacyPolicyRow;
    public final View supportRow;
    public final View rateRow;
    public final View clearDataRow;
    public final View searchToggle;

    private FragmentSettingsBinding(LinearLayout root) {
        this.root = root;
        // Each lookup runs on the root, so a row id missing from the layout leaves its field null
        // without any error here.
        this.userAgreementRow = root.findViewById(R.id.user_agreement_row);
        this.privacyPolicyRow = root.findViewById(R.id.privacy_policy_row);
        this.supportRow = root.findViewById(R.id.support_row);
        this.rateRow = root.findViewById(R.id.rate_row);
        this.clearDataRow = root.findViewById(R.id.clear_data_row);
        this.searchToggle = root.findViewById(R.id.search_toggle);
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        // The root is cast to LinearLayout and left unattached; whoever inflates it must add
        // getRoot() to the view hierarchy.
        return new FragmentSettingsBinding((LinearLayout) inflater.inflate(R.layout.fragment_settings, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
