/*
 * Runs a single chat conversation screen. onCreate builds the repository and speech synthesizer,
 * reads the intent extras, wires the views, then loads the newest stored messages, falling back to
 * JSON passed in the intent. sendMessage posts the whole visible history plus the new question to
 * the repository, appends the question locally, and marks the send button busy through its tag.
 * Repository callbacks (onPageLoaded, onAnswer, onCountChanged) append replies and clear the busy
 * tag on the UI thread. Scrolling to the top pages older records in before the first one, keyed by
 * conversationId.
 */
package chatgpt;

import app.chat.core.config.value.BoolConfig;
import app.chat.startup.DimenIds;
import app.chat.startup.StringIds;
import app.chat.startup.Strings;
import app.chat.startup.ViewIds;
import app.cache.room.ChatRecord;
import app.cache.room.ChatRepository;
import app.cache.room.PageListener;
import app.creation.adapter.TitleAdapter;
import app.chat.model.ChatRoomConfig;
import app.chat.model.SampleQuestion;
import app.client.core.chat.api.ChatApi;
import app.launch.registry.ConfigServiceHolder;
import app.launch.registry.ServiceHolder;
import app.launch.registry.VipServiceHolder;
import app.chat.main.analytics.event.EventBuilder;
import app.chat.core.text.StringTable;
import app.chat.ui.ChatRecordListTypeToken;
import app.chat.ui.adapter.MessageAdapter;
import app.chat.ui.dialog.ShareDialogFragment;
import app.ai.chat.widget.BaseCenterDialog;
import common.base.ui.activity.BaseBindingActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * ChatGPT 单聊页
 * 支持语音播放、文字输入、发送按钮交互、滚动按钮控制
 */
public class ChatActivity extends BaseBindingActivity implements PageListener, View.OnClickListener,
        com.chad.library.adapter.base.listener.OnUpFetchListener {

    /**
     * Handed to MessageAdapter together with title and the repository.
     */
    public String sessionId;
    /**
     * Key for loading, requesting and saving records; onResume rebuilds it when the SDK becomes
     * ready.
     */
    public String conversationId;
    /**
     * When non-empty it is shown as a list header, sent with each request, and enables the reply
     * analytics event in onPageLoaded.
     */
    public String tokenHint;
    /**
     * Fallback history, parsed only when the repository returns no stored records.
     */
    public String cachedJson;
    public String title;
    /**
     * Shown as the screen title and used as the label of the input-focus event.
     */
    public String titleText;

    public RecyclerView recyclerView;
    public MessageAdapter messageAdapter;
    public com.chad.library.adapter.base.module.BaseUpFetchModule loadingController;
    public LinearLayoutManager layoutManager;

    public EditText input;
    public ImageView send;
    public TextView titleView, aiHintView;

    /**
     * Last seen SDK readiness; onResume compares it with the current state to detect a login
     * change.
     */
    public boolean isLogin = false;
    /**
     * True only between onResume and onPause; isUiUnavailable reads it, so callbacks are ignored
     * while paused.
     */
    public boolean isResume = false;
    /**
     * Read by the keyboard listener to decide whether the prompt button is shown again.
     */
    public boolean showPromptButton;
    public ImageView promptButton;

    /**
     * Supplies the sample questions listed by showPromptPicker.
     */
    public ChatRoomConfig promptDialogData;

    public ChatRepository repository;
    /**
     * Page size for loadBefore; a page shorter than this ends up-fetching.
     */
    public int pageSize;

    public ChatActivity() {
        StringTable.get("");
        // Older history is fetched 100 records at a time.
        pageSize = 100;
    }

    @Override
    public int getLayoutId() {
        return StringIds.activityChat;
    }

    /**
     * 加载历史消息
     */
    public final void loadMessages() {
        // Requires readIntentExtras and initViews to have run first; without a conversation id the
        // screen closes instead of loading.
        if (TextUtils.isEmpty(conversationId)) {
            finish();
            return;
        }
        // Stored records win; only an empty or null result falls back to cachedJson, and a parse
        // failure is printed and leaves the list empty.
        repository.loadLatest(conversationId, list -> {
            if (list != null && list.size() > 0) {
                showMessages(list);
            } else if (!TextUtils.isEmpty(cachedJson)) {
                try {
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    List<ChatRecord> msgs = (List<ChatRecord>) gson.fromJson(
                            cachedJson, new ChatRecordListTypeToken(this).getType());
                    showMessages(msgs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 显示消息
     */
    public void showMessages(List<ChatRecord> messages) {
        if (messages == null) return;
        // Replaces the adapter's whole list rather than appending, so it suits initial loads only.
        messageAdapter.setList(messages);
        scrollToBottom();
    }

    /**
     * 读取页面参数
     */
    public final void readIntentExtras() {
        sessionId = getIntent().getStringExtra(StringTable.get(""));
        conversationId = getIntent().getStringExtra(StringTable.get(""));
        title = getIntent().getStringExtra(StringTable.get(""));
        titleText = getIntent().getStringExtra(StringTable.get(""));
        cachedJson = getIntent().getStringExtra(StringTable.get(""));
        tokenHint = getIntent().getStringExtra(StringTable.get(""));
        try {
            if (getIntent().getSerializableExtra(StringTable.get("")) != null) {
                // Cast inside the try, so a wrong extra type leaves promptDialogData null instead
                // of crashing the screen.
                promptDialogData = (ChatRoomConfig) getIntent().getSerializableExtra(StringTable.get(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getIntent().getBooleanExtra(StringTable.get(""), false);
        // Snapshot used by onResume to notice a login that happens while the screen is away.
        isLogin = ServiceHolder.getSdkService().isReady();
    }

    /**
     * 回调实现 - 更新 UI
     */
    @Override
    public void onAnswer(String key, int kind, String msg) {
        // Dropped entirely when the screen is paused or finishing, so no toast or dialog appears
        // off screen.
        if (isUiUnavailable()) return;
        runOnUiThread(() -> {
            // kind 1 toasts a non-empty message; kind 2 offers login to non-VIP users; kinds 3 and
            // 4 build a local record (a default greeting, or the given message) and append it
            // through onPageLoaded.
            if (kind == 1 && !TextUtils.isEmpty(msg)) {
                ToastUtils.showLong(msg);
            } else if (kind == 2) {
                if (!VipServiceHolder.getVipService().isVip(ChatActivity.this)) {
                    showLoginDialog();
                }
            } else if (kind == 3) {
                ChatRecord greeting = new ChatRecord(
                        conversationId,
                        ServiceHolder.getSdkService().getUserId(),
                        0,
                        System.currentTimeMillis(),
                        getString(Strings.greeting),
                        1
                );
                greeting.isDefault = true;
                onPageLoaded(greeting);
            } else if (kind == 4) {
                ChatRecord friendly = new ChatRecord(
                        conversationId,
                        ServiceHolder.getSdkService().getUserId(),
                        0,
                        System.currentTimeMillis(),
                        msg,
                        0
                );
                onPageLoaded(friendly);
            }

            // Checked for every kind: one key removes the adapter's last item (skipped on an empty
            // list); two others clear isLogin so the next onResume re-reads readiness and can
            // rebuild conversationId.
            if (StringTable.get("").equals(key)) {
                if (messageAdapter.getData() != null && messageAdapter.getData().size() > 0) {
                    messageAdapter.deleteItem(
                            messageAdapter.getData().get(messageAdapter.getData().size() - 1),
                            messageAdapter.getData().size() - 1
                    );
                }
            } else if (StringTable.get("").equals(key) || StringTable.get("").equals(key)) {
                isLogin = false;
            }
        });
    }

    @Override
    public void onCountChanged(int count) {
        // The count itself is ignored; any change re-enables sending, clears the trailing loading
        // item and scrolls.
        runOnUiThread(() -> {
            setSendEnabled(true);
            messageAdapter.clearLastLoading();
            scrollToBottom();
        });
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    /**
     * 发送消息
     */
    public final void sendMessage() {
        // When the SDK is not ready, nothing is sent; saveConfig is called and the method returns.
        if (!ServiceHolder.getSdkService().isReady()) {
            ServiceHolder.getSdkService().saveConfig(ChatActivity.this, StringTable.get(""));
            return;
        }

        long lastSentTime = ChatApi.getInstance().lastRequestTime;
        // Throttle on ChatApi's last request: a send 9000 ms after it is rejected with a toast,
        // one 10001 ms after it goes through; 0 means no request yet.
        if (lastSentTime > 0 && System.currentTimeMillis() - lastSentTime <= 10000) {
            ToastUtils.showShort(Strings.sendTooFrequent);
            return;
        }

        String question = input.getText().toString().trim();
        try {
            // Blank or whitespace-only input does nothing, and the input is not cleared.
            if (!TextUtils.isEmpty(question)) {
                com.qmuiteam.qmui.util.QMUIKeyboardHelper.hideKeyboard(input);

                JSONObject contentJson = new JSONObject();
                contentJson.put(StringTable.get(""), question);
                contentJson.put(StringTable.get(""), StringTable.get(""));

                // The payload is the adapter's current records as a JSON array with the new
                // question appended last; it is built before the question enters the adapter, so
                // the question appears only once.
                repository.requestAnswer(conversationId,
                        repository.toJsonArray(messageAdapter.getData()).put(contentJson), tokenHint);

                ChatRecord msg = new ChatRecord(
                        conversationId,
                        ServiceHolder.getSdkService().getUserId(),
                        0,
                        System.currentTimeMillis(),
                        question,
                        1
                );
                // Saved first, then appended on the UI thread by onPageLoaded.
                repository.saveRecord(msg);
                msg.setFlagged(true);
                onPageLoaded(msg);

                // Marks the button busy; onClick then shows a waiting toast until onPageLoaded or
                // onCountChanged clears the tag.
                setSendEnabled(false);
                input.setText("");
                scrollToBottom();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 滚动到底部
     */
    public final void scrollToBottom() {
        try {
            // Posted so it runs after the pending layout pass and sees the new item count.
            recyclerView.post(() -> {
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pos = recyclerView.getAdapter().getItemCount() - 1;
                // The first scroll brings the last item into view so it can be measured; if it is
                // found, the second scroll leaves its bottom 50 px above the list's bottom, e.g.
                // list 1000, item 300 gives offset 650.
                lm.scrollToPositionWithOffset(pos, 0);
                View view = lm.findViewByPosition(pos);
                if (view != null) {
                    int offset = recyclerView.getMeasuredHeight() - view.getMeasuredHeight() - 50;
                    lm.scrollToPositionWithOffset(pos, offset);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when finishing, without a window or decor view, when the decor view is not visible, or
     * when not resumed.
     */
    public boolean isUiUnavailable() {
        return isFinishing()
                || getWindow() == null
                || getWindow().getDecorView() == null
                || getWindow().getDecorView().getVisibility() != View.VISIBLE
                || !isResume;
    }

    public void setSendEnabled(boolean enabled) {
        // The tag holds one of two table strings; onClick compares it against one of them to
        // decide whether a reply is pending.
        runOnUiThread(() -> send.setTag(StringTable.get(enabled ? "" : "")));
    }

    public void applyStatusBar() {

        // Whether the bar fits system windows comes from the app config value.
        boolean fitsSystemWindows = ((BoolConfig) ConfigServiceHolder.
                getConfigService().getConfig().getValue()).getBoolean();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(DimenIds.statusBarColor);
        statusBar.fitsSystemWindows(fitsSystemWindows);
        statusBar.statusBarDarkFont(true);
        // Lets the bar handle the soft keyboard so the input stays visible.
        statusBar.keyboardEnable(true);
        statusBar.keyboardMode(18);
        statusBar.init();
    }

    public final void showLoginDialog() {
        new ShareDialogFragment()
                .show(getSupportFragmentManager(), "");
    }

    public final void showPromptPicker() {
        // Skipped while paused or finishing.
        if (isUiUnavailable()) return;
        View root = LayoutInflater.from(this).inflate(StringIds.dialogPrompt, null);
        // The listeners are created before the dialog exists, so they read it back from the root
        // view's tag; a null tag means the dialog is not yet attached.
        View.OnClickListener close = (v) -> {
            if (root.getTag() == null) return;
            BaseCenterDialog dlg = (BaseCenterDialog) root.getTag();
            dlg.dismiss();
        };
        root.findViewById(ViewIds.promptClose).setOnClickListener(close);
        root.findViewById(ViewIds.promptCancel).setOnClickListener(close);

        RecyclerView listView = (RecyclerView) root.findViewById(ViewIds.promptList);
        listView.setLayoutManager(new LinearLayoutManager(this));
        com.chad.library.adapter.base.BaseQuickAdapter adapter = new TitleAdapter();
        listView.setAdapter(adapter);
        adapter.setList(promptDialogData.getSampleQuestions());
        // Picking a question only fills the input and puts the cursor at its end; the user still
        // has to press send.
        adapter.setOnItemClickListener((parent, v, pos) -> {
            String value = ((SampleQuestion) promptDialogData.getSampleQuestions().get(pos)).getQuestion();
            if (!TextUtils.isEmpty(value)) {
                input.setText(value);
                input.setSelection(value.length());
            }
            BaseCenterDialog dlg = (BaseCenterDialog) root.getTag();
            dlg.dismiss();
        });

        BaseCenterDialog dialog = new BaseCenterDialog(root, this);
        dialog.setCanceledOnTouchOutside(true);
        // Set before show so every click handler can reach the dialog.
        root.setTag(dialog);
        dialog.show();
    }

    /**
     * 页面加载监听（收到消息时）
     */
    @Override
    public void onPageLoaded(ChatRecord msg) {
        // Null records are ignored.
        if (msg == null) return;
        runOnUiThread(() -> {
            // A record with sent 0 ends the wait: sending is re-enabled, the loading item is
            // cleared, and a successful reply also fires an event when tokenHint is set.
            if (msg.sent == 0) {
                setSendEnabled(true);
                messageAdapter.clearLastLoading();
                if (!msg.failed && !TextUtils.isEmpty(tokenHint)) {
                    new EventBuilder().setAction(StringTable.get("")).build().send();
                }
            }
            // Every record, sent or received, is appended at the end.
            messageAdapter.addData(msg);
            scrollToBottom();
        });
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        // Needs repository (passed to the adapter) and the intent extras (titleText, tokenHint,
        // sessionId) to be set already.
        send = findViewById(ViewIds.btnSend);
        input = (EditText) findViewById(ViewIds.etInput);
        recyclerView = (RecyclerView) findViewById(ViewIds.rvMessages);
        titleView = (TextView) findViewById(ViewIds.tvTitle);
        promptButton = (ImageView) findViewById(ViewIds.ivPrompt);

        titleView.setText(titleText);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        messageAdapter = new MessageAdapter(new ArrayList<>(), sessionId, title, repository);
        messageAdapter.setAnimationEnable(false);
        recyclerView.setAdapter(messageAdapter);

        // The hint header exists only for a non-empty tokenHint.
        if (!TextUtils.isEmpty(tokenHint)) {
            View headerView = getLayoutInflater().inflate(
                    StringIds.headerHint, null);
            aiHintView = headerView.findViewById(ViewIds.tvHint);
            aiHintView.setText(tokenHint);
            messageAdapter.addHeaderView(headerView);
        }

        // 滚动加载逻辑
        loadingController = messageAdapter.getUpFetchModule();
        // The activity itself receives onUpFetch when the list reaches its top.
        loadingController.setOnUpFetchListener(this);
        loadingController.setUpFetchEnable(true);

        // Every keyboard change scrolls to the bottom; a keyboard over 50 px hides a visible
        // prompt button, otherwise the button is shown when showPromptButton is set.
        KeyboardUtils.registerSoftInputChangedListener(this, (keyboardHeight -> {
            // 控制按钮显示
            scrollToBottom();
                if (keyboardHeight > 50 && promptButton.getVisibility() == View.VISIBLE) {
                    promptButton.setVisibility(View.GONE);
                } else if (showPromptButton) {
                    promptButton.setVisibility(View.VISIBLE);
                }
            })
        );

        // Only gaining focus sends an event, labelled with the screen title.
        input.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                EventBuilder event = new EventBuilder();
                event.setAction(StringTable.get(""));
                event.setLabel(titleText);
                event.build().send();
            }
        });

        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { }
        });

        // Any scroll state change hides the keyboard.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KeyboardUtils.hideSoftInput(recyclerView);
            }
        });

        send.setOnClickListener(this);
        promptButton.setOnClickListener(this);
        // Delayed so the first scroll happens after the initial layout.
        recyclerView.postDelayed(this::scrollToBottom, 100);

        messageAdapter.addChildClickViewIds(ViewIds.ivSpeak);

        // Tapping the speak icon deletes a cache file and reads the record's text aloud with the
        // synthesizer, if one was created.
        messageAdapter.setOnItemChildClickListener((parent, view, pos) -> {
            if (view.getId() == ViewIds.ivSpeak) {
                ChatRecord msg = (ChatRecord) parent.getItem(pos);
                if (msg != null && !TextUtils.isEmpty(msg.content)) {
                    String path = getExternalCacheDir().getAbsolutePath();
                    File file = new File(path, StringTable.get(""));
                    file.delete();
                    if (speechSynthesizer != null) {
                        speechSynthesizer.startSpeaking(msg.content, synthesizerListener);
                    }
                }
            }
        });
    }

    /**
     * 关闭页面
     */
    public void closeAct(View view) {
        // Takes a View so it can serve directly as a click handler.
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.btnSend) {
            // A busy tag means a reply is still pending, so the press only shows a toast.
            if (view.getTag() instanceof String && StringTable.get("").equals((String) view.getTag())) {
                ToastUtils.showShort(Strings.waitingReply);
            } else {
                sendMessage();
            }
        } else if (view.getId() == ViewIds.ivPrompt) {
            showPromptPicker();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        // Created before readIntentExtras and initViews, because the adapter and loadMessages both
        // use it.
        repository = new ChatRepository(this, this);
        speechSynthesizer = SpeechSynthesizer.createSynthesizer(this, null);
        applyStatusBar();
        readIntentExtras();
        // Runs after readIntentExtras so titles and ids are present, and before loadMessages,
        // which fills the adapter.
        initViews();
        loadMessages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the listener and cancels all requests so late replies don't reach the destroyed
        // screen.
        repository.setListener(null);
        ChatApi.getInstance().cancelAll();
        if (speechSynthesizer != null) {
            // Stopped before destroy to release the speech engine.
            speechSynthesizer.stopSpeaking();
            speechSynthesizer.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here on, onAnswer and the prompt picker do nothing.
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // Acts only on a change in readiness; when the user has become ready, conversationId is
        // rebuilt from title and the user id.
        if (isLogin != ServiceHolder.getSdkService().isReady()) {
            isLogin = ServiceHolder.getSdkService().isReady();
            if (isLogin) {
                conversationId = String.format(StringTable.get(""), title,
                        ServiceHolder.getSdkService().getUserId());
            }
        }
    }

    /**
     * Passed to startSpeaking for playback events.
     */
    public SynthesizerListener synthesizerListener;
    /**
     * Created in onCreate and checked for null before use.
     */
    public SpeechSynthesizer speechSynthesizer;

    @Override
    public void onUpFetch() {
        // With an empty list there is no top record, so nothing is fetched.
        List<ChatRecord> messages = messageAdapter.getData();
        ChatRecord topMessage = (messages != null && messages.size() > 0) ? messages.get(0) : null;
        if (topMessage != null) {
            loadingController.setUpFetching(true);
            // The top record's id is the cursor; e.g. with pageSize 100, a reply of 37 records is
            // inserted at index 0 and disables further up-fetch, as does an empty reply.
            repository.loadBefore(conversationId, topMessage.id, pageSize,
                (olderMessages) -> {
                    if (olderMessages != null && olderMessages.size() > 0) {
                        if (olderMessages.size() < pageSize) {
                            loadingController.setUpFetchEnable(false);
                        }
                        recyclerView.post(() -> messageAdapter.addData(0, olderMessages));
                    } else {
                        loadingController.setUpFetchEnable(false);
                    }
                    // Cleared in the callback itself, while the insert above is posted to the list
                    // and runs later.
                    loadingController.setUpFetching(false);
                }
            );
        }
    }
}
