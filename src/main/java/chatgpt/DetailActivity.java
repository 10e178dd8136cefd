/*
 * Hosts one SpeechChatFragment in a full-screen container, built from a ChatRoomConfig and a
 * string carried by the launching Intent. Callers go through the static launcher, whose start
 * method writes both extras. onViewBound reads them back under the same StringTable keys, and it
 * closes the screen at once when the config extra is absent. The status bar is set up through
 * ImmersionBar before the fragment is placed.
 */
package chatgpt;

import androidx.fragment.app.FragmentTransaction;

import app.chat.core.main.Colors;
import app.chat.startup.ViewIds;
import app.ui.binding.FrameContainerBinding;
import app.ui.fragment.SpeechChatFragment;
import app.chat.model.ChatRoomConfig;
import app.chat.core.text.StringTable;

import com.gyf.immersionbar.ImmersionBar;

import common.base.ui.activity.BaseBindingActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.io.Serializable;

public final class DetailActivity 
extends BaseBindingActivity<FrameContainerBinding> 
{
    /**
     * Shared entry point, so callers write DetailActivity.launcher.start(...) instead of building
     * the Intent themselves.
     */
    public static final 
    Launcher launcher = 
        new Launcher(null);

    @Override 
    public void onViewBound(
        FrameContainerBinding binding, 
        Bundle savedInstanceState) 
    {
        setupStatusBar(
            Colors.STATUS_BAR_HEIGHT);
        getIntent().
            getStringExtra(
                StringTable.get(
                    ""));
        // Read as a plain Serializable first so the null check below can run before the cast to
        // ChatRoomConfig; a non-null extra of another type would throw at that cast.
        Serializable roomConfig = 
            getIntent().
                getSerializableExtra(
                    StringTable
                        .get(
                            ""));

        if (roomConfig == null) {
            finish();
        } else {
            // replace, rather than add, leaves only this fragment in the container, so running
            // onViewBound again after recreation does not stack a second copy.
            FragmentTransaction fragmentTransaction 
                = getSupportFragmentManager().beginTransaction();
            fragmentTransaction
                .replace(
                    ViewIds
                        .container, 
                            SpeechChatFragment
                                .Companion
                                .newInstance(
                                    1, 
                                    getIntent()
                                        .getStringExtra(
                                            StringTable
                                                .get(
                                                    "")), 
                                    (ChatRoomConfig) 
                                roomConfig));
            // commit schedules the transaction instead of running it at once, so the fragment is
            // not yet attached when this method returns.
            fragmentTransaction.commit();
        }
    }

    // The color argument is not used here
    public final void setupStatusBar(
        int i) 
    {
        ImmersionBar builder = ImmersionBar.with(
            DetailActivity.this);
        builder.fitsSystemWindows(false);
        builder.keyboardEnable(true);
        builder.keyboardMode(18);
        builder.init();
    }

    @Override 
    public FrameContainerBinding 
    inflateBinding(
        LayoutInflater inflater) 
    {
        return FrameContainerBinding
            .inflate(inflater);
    }

    public static final class Launcher {
        public Launcher() {}

        /**
         * Delegates to the no-argument constructor; the static launcher field is created through
         * this overload with a null marker.
         */
        public Launcher(
            DefaultConstructorMarker 
                defaultConstructorMarker) 
        {
            this();
        }

        /**
         * The extra keys used here must match those read in onViewBound; roomConfig is the extra
         * whose absence makes DetailActivity finish immediately.
         */
        public final void start(
            Context context, 
            String templateId, 
            ChatRoomConfig roomConfig) 
        {
            Intent intent = new Intent(
                context, DetailActivity.
                    class);
            intent.putExtra(
                StringTable.get(""), 
                    templateId);
            intent.putExtra(
                StringTable.get(""), 
                    roomConfig);
            context.startActivity(intent);
        }
    }
}
