/*
 * Binds the views of the fragment_chat_list layout into one object of final fields, so callers
 * reach each child view without looking it up again. Either inflate overload builds the view tree,
 * attaches it to a parent if asked, and hands the root to bind. bind looks up each child by id in
 * a fixed order, nests a ToolbarBinding for the toolbar, and passes everything to the constructor.
 * The first lookup that returns null ends the search, and bind throws a NullPointerException
 * naming that id's resource, so no instance is built with a missing view.
 */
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

/** The voice chat's view (SpeechChatFragment's FragmentSpeechChatBinding): fragment_chat_list. */
public final class ChatInputBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final Button ivSend;

    public final Button tvDelete;

    public final Button btnHoldToTalk;

    public final TextView tvAssistantName;

    public final EditText etInput;

    public final FrameLayout layoutHeader;

    /**
     * A nested binding built by ToolbarBinding.bind from the view with the toolbar id, not a view
     * itself.
     */
    public final ToolbarBinding header;

    public final LinearLayoutCompat llAssistantHeader;

    public final ImageView ivSwitch;

    public final ImageView ivShare;

    public final ImageView ivNewTopic;

    public final ImageView ivVoiceToggle;

    public final ImageView ivEdit;

    public final LinearLayout llInputBar;

    /**
     * Not looked up by id: bind stores the root layout here, so replyBar and rootLayout refer to
     * the same object.
     */
    public final RelativeLayout replyBar;

    public final RecyclerView rvChat;

    public final RelativeLayout llEditBar;

    public final ChatPanelView chatPanel;

    /**
     * Stores each argument as given, with no checks. Only the bind path guarantees that every view
     * is non-null, so direct callers must ensure that themselves.
     */
    public ChatInputBinding(RelativeLayout rootLayout, Button ivSend, Button tvDelete,
            Button btnHoldToTalk, TextView tvAssistantName, EditText etInput, FrameLayout layoutHeader,
            ToolbarBinding header, LinearLayoutCompat llAssistantHeader, ImageView ivSwitch,
            ImageView ivShare, ImageView ivNewTopic, ImageView ivVoiceToggle, ImageView ivEdit,
            LinearLayout llInputBar, RelativeLayout replyBar, RecyclerView rvChat,
            RelativeLayout llEditBar, ChatPanelView chatPanel) {
        this.rootLayout = rootLayout;
        this.ivSend = ivSend;
        this.tvDelete = tvDelete;
        this.btnHoldToTalk = btnHoldToTalk;
        this.tvAssistantName = tvAssistantName;
        this.etInput = etInput;
        this.layoutHeader = layoutHeader;
        this.header = header;
        this.llAssistantHeader = llAssistantHeader;
        this.ivSwitch = ivSwitch;
        this.ivShare = ivShare;
        this.ivNewTopic = ivNewTopic;
        this.ivVoiceToggle = ivVoiceToggle;
        this.ivEdit = ivEdit;
        this.llInputBar = llInputBar;
        this.replyBar = replyBar;
        this.rvChat = rvChat;
        this.llEditBar = llEditBar;
        this.chatPanel = chatPanel;
    }

    /**
     * Narrows the View return type of ViewBinding to the RelativeLayout root.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params generated by a parent.
     */
    public static ChatInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding the view by hand below lets the parent's layout params apply,
        // while the root is still returned instead of the parent. parent must be non-null when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(LayoutIds.fragment_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and that order decides which id is reported when several are
     * missing. For a layout lacking both tv_delete and rv_chat, the error names tv_delete.
     */
    public static ChatInputBinding bind(View rootView) {
        // Each missing view leaves the block with its id, which the error then names.
        int id;
        missingId: {
            id = ViewIds.iv_send;
            Button ivSend = rootView.findViewById(id);
            if (ivSend == null) {
                break missingId;
            }

            id = ViewIds.tv_delete;
            Button tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = ViewIds.btn_hold_to_talk;
            Button btnHoldToTalk = rootView.findViewById(id);
            if (btnHoldToTalk == null) {
                break missingId;
            }

            id = ViewIds.tv_assistant_name;
            TextView tvAssistantName = rootView.findViewById(id);
            if (tvAssistantName == null) {
                break missingId;
            }

            id = ViewIds.et_input;
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = ViewIds.layout_header;
            FrameLayout layoutHeader = rootView.findViewById(id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            // Looked up as a plain View because only ToolbarBinding.bind needs it.
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything ToolbarBinding.bind throws surfaces
            // ahead of any later missing id.
            ToolbarBinding header = ToolbarBinding.bind(toolbarView);

            id = ViewIds.ll_assistant_header;
            LinearLayoutCompat llAssistantHeader = rootView.findViewById(id);
            if (llAssistantHeader == null) {
                break missingId;
            }

            id = ViewIds.iv_switch;
            ImageView ivSwitch = rootView.findViewById(id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = ViewIds.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = ViewIds.iv_new_topic;
            ImageView ivNewTopic = rootView.findViewById(id);
            if (ivNewTopic == null) {
                break missingId;
            }

            id = ViewIds.iv_voice_toggle;
            ImageView ivVoiceToggle = rootView.findViewById(id);
            if (ivVoiceToggle == null) {
                break missingId;
            }

            id = ViewIds.iv_edit;
            ImageView ivEdit = rootView.findViewById(id);
            if (ivEdit == null) {
                break missingId;
            }

            id = ViewIds.ll_input_bar;
            LinearLayout llInputBar = rootView.findViewById(id);
            if (llInputBar == null) {
                break missingId;
            }

            // Taken by casting the root rather than by an id lookup, so this step cannot break out
            // of the block. A root of another type throws ClassCastException here, after the
            // lookups above it have succeeded.
            RelativeLayout replyBar = (RelativeLayout) rootView;

            id = ViewIds.rv_chat;
            RecyclerView rvChat = rootView.findViewById(id);
            if (rvChat == null) {
                break missingId;
            }

            id = ViewIds.ll_edit_bar;
            RelativeLayout llEditBar = rootView.findViewById(id);
            if (llEditBar == null) {
                break missingId;
            }

            id = ViewIds.chat_panel;
            ChatPanelView chatPanel = rootView.findViewById(id);
            if (chatPanel == null) {
                break missingId;
            }

            // Reaching this line means every lookup returned a view. The root is cast once more
            // here for rootLayout.
            return new ChatInputBinding((RelativeLayout) rootView, ivSend, tvDelete,
                    btnHoldToTalk, tvAssistantName, etInput, layoutHeader, header, llAssistantHeader,
                    ivSwitch, ivShare, ivNewTopic, ivVoiceToggle, ivEdit, llInputBar, replyBar, rvChat,
                    llEditBar, chatPanel);
        }
        // id still holds the value assigned just before the failed lookup, so the resource name
        // matches the missing view. getResourceName throws Resources.NotFoundException if the id
        // is not in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix followed by the resource name in package:type/entry
        // form. A missing et_input therefore yields a name ending in id/et_input.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
