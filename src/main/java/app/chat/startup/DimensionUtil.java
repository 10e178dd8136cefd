/*
 * Converts dp to pixels through SizeUtils.dp2px; for example, 16 dp gives 48 px at 3x density.
 */
package app.chat.startup;

import com.blankj.utilcode.util.SizeUtils;

/** dp to pixels (HomeActivity also names it app.chat.core.main.DisplayUtils). */
public final class DimensionUtil {
    private DimensionUtil() {
    }

    public static int dp(int dp) {
        return SizeUtils.dp2px(dp);
    }
}
