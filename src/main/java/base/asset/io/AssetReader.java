/*
 * Opens a named asset through the app context kept by BaseApp; the caller closes the stream.
 */
package base.asset.io;

import java.io.InputStream;

import base.app.BaseApp;

/** Opens the app's asset files. */
public final class AssetReader {
    public static final AssetReader INSTANCE = new AssetReader();

    // Returns null when the asset cannot be opened.
    public final InputStream open(String name) {
        try {
            // Any failure returns null, including a missing file or a call before the context is
            // set.
            return BaseApp.Companion.getContext().getAssets().open(name);
        } catch (Exception e) {
            return null;
        }
    }
}
