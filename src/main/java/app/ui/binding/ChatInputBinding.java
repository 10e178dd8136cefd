package app.ui.binding;

import app.chat.startup.ViewIds;
import app.chat.startup.LayoutIds;
import app.chat.client.util.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import chatgpt.ChatPanelView;

import androidx.viewbinding.ViewBinding;

public final class ChatInputBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final Button sendButton;

    public final Button attachButton;

    public final Button voiceButton;

    public final TextView statusText;

    public final EditText messageInput;

    public final FrameLayout previewFrame;

    public final ToolbarBinding toolbar;

    public final LinearLayoutCompat actionBar;

    public final ImageView leadingIcon;

    public final ImageView trailingIcon;

    public final ImageView emojiIcon;

    public final ImageView micIcon;

    public final LinearLayout inputRow;

    public final RelativeLayout replyBar;

    public final RecyclerView messageList;

    public final RelativeLayout footerBar;

    public final ChatPanelView chatPanel;

    public ChatInputBinding(RelativeLayout rootLayout, Button sendButton, Button attachButton,
            Button voiceButton, TextView statusText, EditText messageInput, FrameLayout previewFrame,
            ToolbarBinding toolbar, LinearLayoutCompat actionBar, ImageView leadingIcon,
            ImageView trailingIcon, ImageView emojiIcon, ImageView micIcon, LinearLayout inputRow,
            RelativeLayout replyBar, RecyclerView messageList, RelativeLayout footerBar,
            ChatPanelView chatPanel) {
        this.rootLayout = rootLayout;
        this.sendButton = sendButton;
        this.attachButton = attachButton;
        this.voiceButton = voiceButton;
        this.statusText = statusText;
        this.messageInput = messageInput;
        this.previewFrame = previewFrame;
        this.toolbar = toolbar;
        this.actionBar = actionBar;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.emojiIcon = emojiIcon;
        this.micIcon = micIcon;
        this.inputRow = inputRow;
        this.replyBar = replyBar;
        this.messageList = messageList;
        this.footerBar = footerBar;
        this.chatPanel = chatPanel;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static ChatInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatInputBinding bind(View rootView) {
        // Each missing view leaves the block with its id, which the error then names.
        int id;
        missingId: {
            id = ViewIds.send_button;
            Button sendButton = rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }

            id = ViewIds.attach_button;
            Button attachButton = rootView.findViewById(id);
            if (attachButton == null) {
                break missingId;
            }

            id = ViewIds.voice_button;
            Button voiceButton = rootView.findViewById(id);
            if (voiceButton == null) {
                break missingId;
            }

            id = ViewIds.status_text;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = ViewIds.message_input;
            EditText messageInput = rootView.findViewById(id);
            if (messageInput == null) {
                break missingId;
            }

            id = ViewIds.preview_frame;
            FrameLayout previewFrame = rootView.findViewById(id);
            if (previewFrame == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = ViewIds.action_bar;
            LinearLayoutCompat actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = ViewIds.leading_icon;
            ImageView leadingIcon = rootView.findViewById(id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = ViewIds.trailing_icon;
            ImageView trailingIcon = rootView.findViewById(id);
            if (trailingIcon == null) {
                break missingId;
            }

            id = ViewIds.emoji_icon;
            ImageView emojiIcon = rootView.findViewById(id);
            if (emojiIcon == null) {
                break missingId;
            }

            id = ViewIds.mic_icon;
            ImageView micIcon = rootView.findViewById(id);
            if (micIcon == null) {
                break missingId;
            }

            id = ViewIds.input_row;
            LinearLayout inputRow = rootView.findViewById(id);
            if (inputRow == null) {
                break missingId;
            }

            RelativeLayout replyBar = (RelativeLayout) rootView;

            id = ViewIds.message_list;
            RecyclerView messageList = rootView.findViewById(id);
            if (messageList == null) {
                break missingId;
            }

            id = ViewIds.footer_bar;
            RelativeLayout footerBar = rootView.findViewById(id);
            if (footerBar == null) {
                break missingId;
            }

            id = ViewIds.chat_panel;
            ChatPanelView chatPanel = rootView.findViewById(id);
            if (chatPanel == null) {
                break missingId;
            }

            return new ChatInputBinding((RelativeLayout) rootView, sendButton, attachButton,
                    voiceButton, statusText, messageInput, previewFrame, toolbar, actionBar,
                    leadingIcon, trailingIcon, emojiIcon, micIcon, inputRow, replyBar, messageList,
                    footerBar, chatPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
