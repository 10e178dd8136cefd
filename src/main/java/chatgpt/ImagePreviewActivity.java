/*
 * Fills the screen with one ImageView, loads the image URL from the intent into it with Glide, and
 * closes on a tap.
 */
package chatgpt;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.chat.core.text.StringTable;

/** Shows the image whose URL it is given (NodeAdapter's tiles) over the whole screen; a tap closes it. */
public final class ImagePreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setOnClickListener(view -> finish());
        setContentView(image);
        // Glide.with(this) ties the load to this activity, so it stops when the activity is
        // destroyed; the extra's key comes from StringTable.
        Glide.with(this).load(getIntent().getStringExtra(StringTable.translate(""))).into(image);
    }
}
