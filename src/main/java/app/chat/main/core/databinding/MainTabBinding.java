/*
 * Inflates layout/main_tab and resolves the pager, the bottom bar and, for each of three tabs, a
 * button, an indicator and a content view. The pager field is the app's NoSwipeViewPager, so the
 * layout must declare that class for the id or the assignment throws ClassCastException. The root
 * is a plain ViewGroup, so any container type works as the root.
 */
package app.chat.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calnofen.allgptcts.R;

import app.chat.main.core.widget.NoSwipeViewPager;

/** Binding of layout/main_tab: the tab pages and the bottom bar with three tab buttons. */
public final class MainTabBinding implements ViewBinding {
    public final ViewGroup root;
    public final NoSwipeViewPager viewPager;
    public final View bottomBar;
    /**
     * Buttons, indicators and content views come in triples with matching suffixes, so code that
     * switches tabs can treat One, Two and Three as parallel sets.
     */
    public final View tabOneButton;
    public final View tabTwoButton;
    public final View tabThreeButton;
    public final View indicatorOne;
    public final View indicatorTwo;
    public final View indicatorThree;
    public final View contentOne;
    public final View contentTwo;
    public final View contentThree;

    private MainTabBinding(ViewGroup root) {
        this.root = root;
        this.viewPager = root.findViewById(R.id.view_pager);
        this.bottomBar = root.findViewById(R.id.bottom_bar);
        this.tabOneButton = root.findViewById(R.id.tab_one_button);
        this.tabTwoButton = root.findViewById(R.id.tab_two_button);
        this.tabThreeButton = root.findViewById(R.id.tab_three_button);
        this.indicatorOne = root.findViewById(R.id.indicator_one);
        this.indicatorTwo = root.findViewById(R.id.indicator_two);
        this.indicatorThree = root.findViewById(R.id.indicator_three);
        this.contentOne = root.findViewById(R.id.content_one);
        this.contentTwo = root.findViewById(R.id.content_two);
        this.contentThree = root.findViewById(R.id.content_three);
    }

    public static MainTabBinding inflate(LayoutInflater inflater) {
        return new MainTabBinding((ViewGroup) inflater.inflate(R.layout.main_tab, null, false));
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }
}
