/*
 * Clickable span for the privacy link. A tap opens WebPageActivity with the stored link string,
 * and the text is drawn bold, without underline, in the link colour.
 */
package chatgpt;

import androidx.core.content.ContextCompat;

import app.core.main.ui.Colors;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final Context context;
    public final String link;

    public PrivacyLinkSpan(Context context, String link) {
        this.context = context;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        // The mask 4 leaves the third parameter at its default, so the null passed there is not
        // used.
        WebPageActivity.Companion.startDefault(WebPageActivity.Companion, this.context, this.link, null, 4, null);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // super runs first to apply the default link look; the lines below then override
        // underline, weight and colour, so the order matters.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        textPaint.setFakeBoldText(true);
        textPaint.setColor(ContextCompat.getColor(this.context, Colors.linkText));
    }
}
