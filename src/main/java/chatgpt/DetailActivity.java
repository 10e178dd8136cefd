package chatgpt;

import CAA9TL89A.T99T.ACLA979A9.LH9C9_2;

import app.chat.core.main.Colors;
import app.chat.core.main.Ids;
import app.ui.binding.FrameContainerBinding;
import app.ui.fragment.SpeechChatFragment;
import app.chat.model.ChatRoomConfig;
import app.chat.core.text.StringTable;

import LCLC8.T97.A87A9A99.LL9_2;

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
        Serializable serializableExtra = 
            getIntent().
                getSerializableExtra(
                    StringTable
                        .get(
                            ""));

        if (serializableExtra == null) {
            finish();
        } else {
            LH9C9_2 fragmentTransaction 
                = LLA().T97();
            fragmentTransaction
                .LL9C779(
                    Ids
                        .FRAGMENT_CONTAINER, 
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
                                serializableExtra));
            fragmentTransaction.T7979();
        }
    }

    // The color argument is not used here
    public final void setupStatusBar(
        int i) 
    {
        LL9_2 builder = LL9_2.H18T7799L(
            DetailActivity.this);
        builder.HL19A99(false);
        builder.LC1L989(true);
        builder.T9L199(18);
        builder.AC1();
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

        public Launcher(
            DefaultConstructorMarker 
                defaultConstructorMarker) 
        {
            this();
        }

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
