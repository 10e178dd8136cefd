/*
 * Inflates the onboarding layout detached from any parent and keeps its page list and "Next"
 * button as final fields; the caller supplies the pages' adapter and shows getRoot().
 */
package app.core.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnofen.allgptcts.R;

/** Binding of layout/onboarding: the pages and the "Next" button. */
public final class OnboardingBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView pages;
    public final View next;

    private OnboardingBinding(LinearLayout root) {
        this.root = root;
        // A missing id leaves the field null here rather than failing at bind time.
        this.pages = root.findViewById(R.id.pages);
        this.next = root.findViewById(R.id.next);
    }

    public static OnboardingBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a LinearLayout or this cast throws ClassCastException.
        return new OnboardingBinding((LinearLayout) inflater.inflate(R.layout.onboarding, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
