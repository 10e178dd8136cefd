/*
 * Stand-in for androidx.viewbinding.ViewBinding, which no registry serves here: the one method that
 * the app's binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
