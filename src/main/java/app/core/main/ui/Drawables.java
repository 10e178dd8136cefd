/*
 * Holds the resource ids of the three onboarding page pictures and the default avatar. They are
 * read from R once at class load, so other code picks a picture by these fields instead of by R
 * names.
 */
package app.core.main.ui;

import com.calnofen.allgptcts.R;

/** Pictures of the onboarding pages and the account page's default avatar. */
public final class Drawables {
    public static final int guidePage1 = R.drawable.guide_page_1;
    public static final int guidePage2 = R.drawable.guide_page_2;
    public static final int guidePage3 = R.drawable.guide_page_3;
    public static final int defaultAvatar = R.drawable.default_avatar;
}
