/*
 * Runs a chat screen where the user types or speaks a question, gets an answer through the chat
 * repository, and can have replies read aloud. initView reads the arguments, builds the repository
 * and adapter, loads suggestion items and stored history, then sets up the speech engines and the
 * click and touch handlers. sendMessage goes through a membership check and a ten-second throttle,
 * then builds a JSON prompt array and calls requestAnswer. The repository answers through the
 * ChatView callbacks onAnswer, onCountChanged and onPageLoaded. Voice input fills a dialog from
 * recognizer results buffered by segment. Shared state such as items, startNewTopic and
 * selectedPosition links these paths, and initSuggestions must run before loadLocalMessages
 * because merging reads items.
 */
package app.ui.fragment

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.chad.library.adapter.base.module.BaseUpFetchModule
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ai.chat.manager.AssistantModeListener
import app.ai.chat.manager.AssistantModeManager
import app.ai.chat.permission.PermissionHelper
import app.chat.main.analytics.event.EventBuilder
import app.ai.chat.ui.R
import app.creation.adapter.ChatMessageAdapter as ChatAdapter
import app.cache.room.ChatRecord as ChatMessage
import app.cache.room.ChatRepository as ChatPresenter
import app.cache.room.PageListener as ChatView
import app.ui.binding.ChatInputBinding as FragmentSpeechChatBinding
import app.chat.model.ChatRoomConfig as AssistantInfo
import app.chat.model.IndexedValue as ChatRefreshEvent
import app.client.core.chat.api.ChatApi as RequestTracker
import app.ai.chat.util.StringCodec
import app.ai.chat.widget.BaseCenterDialog
import app.ai.chat.widget.BottomDialog
import app.launch.registry.ConfigService
import app.launch.registry.DeviceInfoService
import app.launch.registry.SdkService
import app.launch.registry.VipService

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import com.iflytek.cloud.SynthesizerListener

import java.io.File

import kotlinx.coroutines.launch

import core.base.ui.fragment.BaseBindingFragment
import common.base.ui.activity.StatusBarHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the repository's page listener, the adapter's up-fetch listener, the click handler for
 * header and input-bar views, and a listener for assistant-mode changes. initView registers all of
 * these roles and onDestroy removes them.
 */
class SpeechChatFragment : BaseBindingFragment<FragmentSpeechChatBinding>(),
    ChatView,
    OnUpFetchListener,
    View.OnClickListener, AssistantModeListener {
    /**
     * Callback passed when the recognizer is created in startVoiceInput. It is assigned only in
     * initSpeech, so voice input needs initSpeech to have run, or reading this lateinit field
     * throws.
     */
    private lateinit var initListener: InitListener
    private lateinit var chatAdapter: ChatAdapter

    /**
     * app_id
     */
    private var appId: String? = null

    /**
     * 输入框
     */
    private var inputEditText: EditText? = null
    /**
     * The adapter's up-fetch module, enabled in initView. onUpFetch switches it off once a page
     * comes back shorter than maxItemCount, meaning no older records remain.
     */
    private lateinit var upFetchModule: BaseUpFetchModule
    /**
     * Created on the first voice input and reused after that. onDestroy cancels and destroys it.
     */
    private var speechRecognizer: SpeechRecognizer? = null
    /**
     * Read from the arguments. When selectMode is not 0, it supplies the assistant title and the
     * default suggestion messages.
     */
    private var initialData: AssistantInfo? = null
    private lateinit var synthesizerListener: SynthesizerListener
    /**
     * Built on the first showVoiceDialog call and reused after that. Its dismiss listener returns
     * the layout to the recording state.
     */
    private var inputDialog: BaseCenterDialog? = null
    /**
     * 0 selects the main header layout and suggestions from the config service. Any other value
     * selects the assistant header and the suggestions in initialData.
     */
    private var selectMode = 0

    /**
     * 输入框布局
     */
    private var inputLayout: RelativeLayout? = null
    /**
     * Assigned in initSpeech and handed to startListening on each voice input.
     */
    private var recognizerListener: RecognizerListener? = null

    /**
     * 下一条消息是否开启新话题
     */
    private var startNewTopic = false

    /**
     * 默认布局
     */
    private var recordingLayout: LinearLayout? = null
    private var lottieView: LottieAnimationView? = null
    /**
     * Assigned in initSpeech. The isInitialized checks in startVoiceInput, setUserVisibleHint and
     * onDestroy guard against it never being set.
     */
    private lateinit var speechSynthesizer: SpeechSynthesizer
    /**
     * Created in initView with this fragment as its listener. onDestroy detaches the listener so
     * late results no longer call back here.
     */
    private var chatRepo: ChatPresenter? = null
    /**
     * onResult compares this with a decoded value to decide whether recognizer text goes into the
     * dialog.
     */
    private val inputSource: String
    /**
     * Page size for history loads. A page shorter than this means the oldest record has been
     * reached, and mergeWithSuggestions uses the same limit to decide whether to prepend
     * suggestions.
     */
    private val maxItemCount = 100
    /**
     * Suggestion messages shown above a conversation whose history fits in one page. Also re-shown
     * alone after a clear event.
     */
    private var items: List<ChatMessage> = ArrayList()
    /**
     * LinkedHashMap keeps segments in the order they first arrived. A repeated segment key
     * replaces its text in place instead of moving it, and resetVoiceDialog clears the map so each
     * session starts fresh.
     */
    private var resultBuffer: HashMap<String, String> = LinkedHashMap()

    /**
     * 当前的子项的position
     */
    private var selectedPosition: Int = -1
    private val femaleVoice: String
    private val maleVoice: String

    /**
     * Runs at construction, before any arguments exist, which is why the voice fields are filled
     * here. The activity-result registration also sits here because AndroidX requires registering
     * before the fragment is created.
     */
    init {
        StringCodec.decode("")
        inputSource = StringCodec.decode("")
        femaleVoice = StringCodec.decode("")
        maleVoice = StringCodec.decode("")
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSpeechChatBinding {
        // Inflates without passing the container, so the view is not attached to a parent here.
        return FragmentSpeechChatBinding.inflate(inflater)
    }

    override fun initView(binding: FragmentSpeechChatBinding, savedInstanceState: Bundle?) {
        this.binding = binding
        StatusBarHelper.apply(binding)
        // When the argument is missing or empty, appId falls back to a decoded default.
        appId = arguments?.getString(StringCodec.decode(""))
        if (appId.isNullOrEmpty()) {
            appId = StringCodec.decode("")
        }
        selectMode = arguments?.getInt(StringCodec.decode("")) ?: 0
        initialData = arguments?.getSerializable(
            StringCodec.decode("")
        ) as AssistantInfo?
        chatRepo = ChatPresenter(context, this)

        // The adapter gets the repository and two callbacks. The first enters edit mode: it hides
        // the host's scrolling bar, shows the edit bar and hides the input bar. The second passes
        // a tapped suggestion to onSuggestionClick.
        chatAdapter =
            ChatAdapter(
                chatRepo,
                {
                    setHostEditMode(true)
                    binding.llEditBar.visibility = View.VISIBLE
                    binding.llInputBar.visibility = View.GONE
                },
                { message ->
                    onSuggestionClick(message)
                }
            )

        binding.rvChat.adapter = chatAdapter

        // With up-fetch on, reaching the top of the list calls onUpFetch to load older records.
        upFetchModule = chatAdapter.upFetchModule
        upFetchModule.setUpFetchEnable(true)
        upFetchModule.setOnUpFetchListener(this)
        // Removed again in onDestroy. Until then, onModeChanged reports each mode switch.
        AssistantModeManager.getInstance().addListener(this)

        // Order matters here: suggestions must be loaded before local messages, because
        // mergeWithSuggestions reads items when the history arrives.
        initSuggestions()
        loadLocalMessages()
        initSpeech()
        initListeners(binding)
        initRecyclerView(binding)
        // Lets onMessageEvent receive refresh events on the main thread until onDestroy
        // unregisters this fragment.
        EventBus.getDefault().register(this)
        val event = EventBuilder()
        event.setEventName(StringCodec.decode(""))

        event.build().send()
    }

    /**
     * 新话题旋转动画
     */
    fun startNewTopicAnimation() {
        //定义动画
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // fillAfter keeps the final angle. With repeatCount 3 the one-second spin plays four
        // times, about 4000 ms in all, and only then does onAnimationEnd set startNewTopic. A
        // message sent during the spin still carries the history.
        animation.fillAfter = true
        animation.repeatMode = Animation.RESTART
        animation.repeatCount = 3
        animation.duration = 1000
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                ToastUtils.showShort(StringCodec.decode(""))
                startNewTopic = true
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        // Animates whichever new-topic icon belongs to the visible layout, matching the header
        // choice made in initListeners.
        if (selectMode == 0) {
            binding?.header?.ivNewTopic?.startAnimation(animation)
        } else {
            binding?.ivNewTopic?.startAnimation(animation)
        }

    }

    /**
     * 开始语音识别
     */
    fun startVoiceInput(fromButton: Boolean = true) {
        if (context == null) {
            return
        }
        // Pauses any reply being read aloud before the microphone starts listening.
        if (this::speechSynthesizer.isInitialized && requireSynthesizer().isSpeaking) {
            requireSynthesizer().pauseSpeaking()
        }
        // The recognizer is created on first use with initListener, so initSpeech must have run
        // first.
        if (speechRecognizer == null)
            speechRecognizer =
                SpeechRecognizer.createRecognizer(context, initListener)
        // The dialog opens only when startListening reports ErrorCode.SUCCESS. A failed start
        // leaves the screen unchanged.
        val isListenSuccess =
            speechRecognizer?.startListening(recognizerListener) == ErrorCode.SUCCESS
        if (isListenSuccess) {
            showVoiceDialog()
        }
    }

    /**
     * 初始化语音合成与识别
     */
    fun initSpeech() {
        // Without a context this returns before any engine or listener is assigned, which leaves
        // the lateinit fields unset.
        if (context == null) return
        // Registers the speech utility once per call with a decoded prefix followed by the app id
        // from DeviceInfoService. This happens before the synthesizer is created.
        SpeechUtility.createUtility(
            context,
            StringCodec.decode("") +
                    DeviceInfoService.LOCATOR.getService()
                        .getAppId(requireContext())
        )
        // 创建 SpeechSynthesizer 对象
        setSynthesizer(
            SpeechSynthesizer.createSynthesizer(
                context
            ) {
            })
        // 设置发音人
        if (SPUtils.getInstance(StringCodec.decode(""))
                .getBoolean(StringCodec.decode(""), false)
        ) {
            // A true value for the stored preference picks femaleVoice, and false or missing picks
            // maleVoice. onMessageEvent applies the same rule when the voice is switched.
            requireSynthesizer().setParameter(
                StringCodec.decode(""),
                femaleVoice
            )
        } else {
            requireSynthesizer().setParameter(
                StringCodec.decode(""),
                maleVoice
            )
        }
        // Links playback to the list highlight. Start highlights selectedPosition, and both pause
        // and completion clear the highlight, so only the row being read stays marked.
        setSynthesizerListener(
            object : SynthesizerListener {
                override fun onSpeakBegin() {
                    chatAdapter.checkPosition(selectedPosition)
                }

                override fun onBufferProgress(
                    percent: Int,
                    beginPos: Int,
                    endPos: Int,
                    info: String
                ) {
                }

                override fun onSpeakPaused() {
                    chatAdapter.resetCheckedPosition()
                }

                override fun onSpeakResumed() {}
                override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {}
                override fun onCompleted(error: SpeechError?) {
                    chatAdapter.resetCheckedPosition()
                }

                override fun onEvent(
                    eventType: Int,
                    arg1: Int,
                    arg2: Int,
                    bundle: Bundle
                ) {
                    // 会话id事件
                    if (20001 == eventType) {
                        bundle.getString(StringCodec.decode(""))
                    }

                    // 合成音频数据事件
                    if (21001 == eventType) {
                        bundle.getByteArray(StringCodec.decode(""))
                    }
                }
            })
        this.initListener =
            InitListener {
            }

        this.recognizerListener = object : RecognizerListener {

            override fun onVolumeChanged(volume: Int, data: ByteArray) {}

            override fun onBeginOfSpeech() {
            }

            override fun onEndOfSpeech() {
            }

            // Acts only when inputSource matches and the dialog exists and is showing. On each
            // partial result it reveals the text field and replaces its text with every segment so
            // far, so isLast is not needed to finish the text.
            override fun onResult(results: RecognizerResult, isLast: Boolean) {
                if (inputSource == StringCodec.decode("") && inputDialog != null) {
                    if (inputDialog?.isShowing != false) {
                        showInputLayout()
                        if (voiceEditText() != null) {
                            voiceEditText()?.setText(parseRecognizerResult(results))
                        }
                    }
                }
            }

            override fun onError(error: SpeechError) {
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle) {
            }
        }

    }

    /**
     * 显示语音输入弹框
     */
    fun showVoiceDialog() {
        // Returns early if the page is gone or the dialog is already up, so a second press does
        // not stack dialogs.
        if (isPageInvalid()) return
        if (inputDialog != null) {
            if (inputDialog!!.isShowing) {
                return
            }
        }
        // The views are looked up once and kept in fields. That lets showInputLayout,
        // resetVoiceDialog and stopVoiceInput reach them later without the dialog.
        if (inputDialog == null) {
            val inflaterView =
                layoutInflater.inflate(R.layout.dialog_voice_input, null)
            val recordView = inflaterView.findViewById<ImageView>(R.id.iv_record)!!
            val cancelButton =
                inflaterView.findViewById<LinearLayout>(R.id.ll_cancel)!!
            val sendButton =
                inflaterView.findViewById<LinearLayout>(R.id.ll_send)!!
            recordingLayout = inflaterView.findViewById(R.id.ll_recording)
            lottieView = inflaterView.findViewById(R.id.lottie_voice)
            inputLayout = inflaterView.findViewById(R.id.rl_input)
            inputEditText = inflaterView.findViewById(R.id.et_voice_text)
            // Empty text shows a toast and keeps the dialog open. Otherwise the text goes straight
            // to sendMessage, and dismissing the dialog triggers the reset in the dismiss
            // listener.
            sendButton.setOnClickListener {
                val text = voiceEditText()?.text.toString()
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(StringCodec.decode(""))
                    return@setOnClickListener
                }
                sendMessage(text)
                inputDialog?.dismiss()
                val event = EventBuilder()
                event.setEventName(StringCodec.decode(""))
                event.setSource(selectMode.toString())
                event.build().send()
            }
            cancelButton.setOnClickListener {
                inputDialog?.dismiss()
            }
            // Pressing starts listening and the animation, and lifting stops them. Returning true
            // from ACTION_DOWN is what keeps the later ACTION_UP coming to this listener.
            recordView.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startVoiceInput(false)
                        voiceAnimationView()?.playAnimation()
                        true
                    }

                    MotionEvent.ACTION_UP -> {
                        stopVoiceInput()
                        true
                    }

                    else -> false
                }
            }
            inputDialog =
                VoiceInputDialog(
                    inflaterView,
                    context
                )
            // Every dismissal, whether by send, cancel or outside touch, stops the animation and
            // clears the text and buffer.
            inputDialog?.setOnDismissListener {
                voiceAnimationView()?.cancelAnimation()
                resetVoiceDialog()
            }
        }
        inputDialog?.show()
    }

    /**
     * 隐藏loading，显示当前的输入框
     */
    fun showInputLayout() {
        // Switches only from the hidden state, so repeated results do not toggle the layouts back
        // and forth.
        if (inputLayout?.visibility == View.GONE) {
            inputLayout?.visibility = View.VISIBLE
            recordingLayout?.visibility = View.GONE
        }
    }

    /**
     * 重置语音输入弹框
     */
    fun resetVoiceDialog() {
        // Puts the dialog back into the recording state for the next press. Clearing resultBuffer
        // stops old segments from joining the next text.
        inputLayout?.visibility = View.GONE
        inputEditText?.setText("")
        resultBuffer.clear()
        recordingLayout?.visibility = View.VISIBLE
    }

    fun voiceEditText(): EditText? {
        return inputEditText
    }

    fun voiceAnimationView(): LottieAnimationView? {
        return lottieView
    }

    /**
     * 设置语音合成
     *
     * @param speechSynthesizer
     */
    fun setSynthesizer(speechSynthesizer: SpeechSynthesizer) {
        this.speechSynthesizer = speechSynthesizer
    }

    fun requireSynthesizer(): SpeechSynthesizer {
        return speechSynthesizer
    }

    fun setSynthesizerListener(synthesizerListener: SynthesizerListener) {
        this.synthesizerListener = synthesizerListener
    }

    fun requireSynthesizerListener(): SynthesizerListener {
        return synthesizerListener
    }

    /**
     * In mode 0 the host is the main tabs screen (chatgpt.MainTabActivity): its bottom bar hides while editing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setHostEditMode(editing: Boolean) {
        // Does nothing when the fragment is detached. Only a host whose class name matches is
        // touched: its getScrollEnabled LiveData is looked up by reflection and set to the
        // opposite of editing. Setting value needs the main thread, and a matching host without
        // that method makes getMethod throw.
        val host = activity ?: return
        if (host.javaClass.name == "chatgpt.MainTabActivity") {
            (host.javaClass.getMethod("getScrollEnabled").invoke(host) as MutableLiveData<Boolean>).value = !editing
        }
    }

    /**
     * 页面不可用时返回true
     */
    fun isPageInvalid(): Boolean {
        // True when there is no activity, the activity is finishing, the window or decor view is
        // missing, or the decor view is not VISIBLE. An exception counts as a valid page.
        return try {
            (activity == null || activity?.isFinishing == true || activity?.window == null || activity?.window?.decorView == null) || activity?.window?.decorView?.visibility != View.VISIBLE
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 滚动到底部
     */
    fun scrollToBottom() {
        // The scroll is posted so it runs after the pending layout. The first jump lays out the
        // last item. If that item's view exists, a second jump sets its bottom 50 px above the
        // list bottom: a 1600 px list and a 400 px item give an offset of 1600 − 400 − 50 = 1150.
        try {
            binding?.rvChat?.post {
                val layoutManager = binding?.rvChat?.layoutManager as LinearLayoutManager
                val lastPosition = chatAdapter.itemCount - 1
                layoutManager.scrollToPositionWithOffset(lastPosition, 0)
                val lastView = layoutManager.findViewByPosition(lastPosition)
                if (lastView != null) {
                    val height = binding?.rvChat?.measuredHeight
                    layoutManager.scrollToPositionWithOffset(lastPosition, height!! - lastView.measuredHeight - 50)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setUserVisibleHint(
        isVisibleToUser: Boolean
    ) {
        super.setUserVisibleHint(
            isVisibleToUser
        )
        // When a pager hides this page, any reply being read aloud is paused.
        if (!isVisibleToUser && this::speechSynthesizer.isInitialized && requireSynthesizer().isSpeaking) {
            requireSynthesizer().pauseSpeaking()
        }
    }

    /**
     * 停止播放
     */
    override fun onPause() {
        super.onPause()
        requireSynthesizer().pauseSpeaking()
    }

    /**
     * 销毁事件
     */
    override fun onDestroy() {
        // The listener is detached before requests are cancelled, so results still in flight no
        // longer reach this fragment. Next the speech engines are stopped and destroyed, and
        // finally the mode and EventBus registrations are removed.
        super.onDestroy()
        chatRepo?.setListener(null)
        RequestTracker.getInstance().cancelAll()
        if (speechRecognizer != null) {
            speechRecognizer?.cancel()
            speechRecognizer?.destroy()
        }
        if (this::speechSynthesizer.isInitialized) {
            requireSynthesizer().stopSpeaking()
            requireSynthesizer().destroy()
        }
        AssistantModeManager.getInstance().removeListener(this)
        EventBus.getDefault()
            .unregister(this)
    }

    /**
     * 加载更早的消息
     */
    override fun onUpFetch() {
        // The oldest row on screen is the cursor for the next page. With an empty list nothing is
        // loaded and the fetching flag stays off.
        val first = chatAdapter.data?.firstOrNull()
        if (first != null) {
            // The fetching flag stops the module from firing again while this page is being
            // loaded.
            upFetchModule.setUpFetching(true)
            chatRepo?.loadBefore(appId, first.id, maxItemCount) { list ->
                if (list.isNullOrEmpty() || list.size < maxItemCount) {
                    upFetchModule.setUpFetchEnable(false)
                }
                // Suggestions are prepended only to a short final page whose list does not already
                // start with a default item. The rows are inserted at index 0 on the list's
                // thread.
                val merged = mergeWithSuggestions(list)
                if (merged != null) {
                    binding?.rvChat?.post {
                        chatAdapter.addData(0, merged)
                    }
                }
                // Cleared as soon as the callback returns, before the posted insertion runs.
                upFetchModule.setUpFetching(false)
            }
        }
    }

    override fun onAnswer(answer: String?, code: Int, message: String?) {
        if (isPageInvalid()) {
            return
        }
        // Runs on the activity's lifecycleScope, whose main dispatcher makes the UI work safe to
        // do from a repository callback. A nonzero code shows the message and frees the send
        // button. Code 0 wraps the answer as a record with type 0, the value used for replies, and
        // appends it.
        activity?.lifecycleScope?.launch {
            if (code != 0) {
                ToastUtils.showShort(message)
                setSendIdle(true)
            } else {
                showMessage(
                    ChatMessage(
                        appId,
                        SdkService.LOCATOR.getService().getUserId(),
                        0,
                        System.currentTimeMillis(),
                        answer,
                        0
                    )
                )
            }
        }
    }

    /**
     * Frees the send button, clears the highlight on the last row and scrolls to the bottom on the
     * main thread.
     */
    override fun onCountChanged(messageId: Int) {
        if (isPageInvalid()) {
            return
        }
        activity?.lifecycleScope?.launch {
            setSendIdle(true)
            chatAdapter.clearLastItemHighlight()
            scrollToBottom()
        }
    }

    override fun onPageLoaded(message: ChatMessage?) = showMessage(message)

    /**
     * Ignores a null message or an invalid page. Otherwise the row is appended after the current
     * last item and the list scrolls down.
     */
    fun showMessage(message: ChatMessage?) {
        if (message == null || isPageInvalid()) return
        activity?.lifecycleScope?.launch {
            chatAdapter.addData(chatAdapter.data.size, listOf(message))
            scrollToBottom()
        }
    }

    override fun onLoadingChanged(expanded: Boolean) {}

    /**
     * 模式切换上报
     */
    override fun onModeChanged(isAssistant: Boolean) {
        // Page and source depend on selectMode, role on the current assistant mode, and the event
        // name on the new state. Content is the assistant title, or empty when there is none.
        val page = StringCodec.decode(if (selectMode == 0) "" else "")
        val source = StringCodec.decode(if (selectMode == 0) "" else "")
        val role = StringCodec.decode(
            if (AssistantModeManager.getInstance().isAssistantMode(requireContext())) "" else ""
        )
        val eventName = StringCodec.decode(if (isAssistant) "" else "")
        val event = EventBuilder()
        event.setEventName(eventName)
        event.setPage(page)
        event.setSource(source)
        event.setRole(role)
        event.setContent(initialData?.getTitle() ?: "")
        event.build().send()

    }

    /**
     * 点击按钮
     *
     * @param v
     */
    override fun onClick(v: View) {
        when {
            // setSendIdle stores its state in the send button's tag. A tag equal to this decoded
            // marker shows the in-progress toast and blocks a second send.
            v.id == R.id.iv_send -> {
                if (v.tag is String) {
                    if (StringCodec.decode("") == v.tag as String) {
                        ToastUtils.showShort(R.string.answer_in_progress)
                        return
                    }
                }
                // Passing empty text makes sendMessage read the typed input instead.
                sendMessage("")
            }

            v.id == R.id.iv_switch && context != null -> {
                AssistantModeManager.getInstance().showModeDialog(requireContext())
            }

            // The selected state means voice mode: the hold-to-talk button replaces the text field
            // and the keyboard is hidden. Deselecting reverses this and opens the keyboard.
            v.id == R.id.iv_voice_toggle && context != null -> {
                binding?.ivVoiceToggle?.isSelected = !binding?.ivVoiceToggle?.isSelected!!
                if (binding?.ivVoiceToggle?.isSelected!!) {
                    binding?.btnHoldToTalk?.visibility = View.VISIBLE
                    binding?.etInput?.visibility = View.GONE
                    QMUIKeyboardHelper.hideKeyboard(binding?.etInput)
                } else {
                    QMUIKeyboardHelper.showKeyboard(
                        binding?.etInput,
                        true
                    )
                    binding?.btnHoldToTalk?.visibility = View.GONE
                    binding?.etInput?.visibility = View.VISIBLE
                }

            }

            // Turns on checkbox selection in the adapter, swaps the input bar for the edit bar and
            // hides the host's scrolling bar.
            v.id == R.id.iv_edit -> {
                chatAdapter.setSelectMode(true)
                chatAdapter.refreshData()
                binding?.llInputBar?.visibility = View.GONE
                binding?.llEditBar?.visibility = View.VISIBLE
                setHostEditMode(true)
                scrollToBottom()
            }

            // Positions are deleted from highest to lowest, so earlier removals never shift the
            // ones still to come. For example, checked positions {2, 5} delete 5 first and then 2.
            v.id == R.id.tv_delete -> {
                val selectMap = chatAdapter.getCheckedItems()
                val keyList = ArrayList(selectMap.keys)
                keyList.sortWith { o1, o2 -> o2 - o1 }
                for (position in keyList) {
                    chatAdapter.deleteItem(selectMap[position], position)
                }
                chatAdapter.exitSelectMode()
                binding?.llEditBar?.visibility = View.GONE
                binding?.llInputBar?.visibility = View.VISIBLE
                setHostEditMode(false)
            }

            v.id == R.id.iv_new_topic || v.id == R.id.iv_new_topic_header -> {
                startNewTopicAnimation()
            }

            // The dialog is stored in its own view's tag so each button handler can dismiss it.
            // The tag is set before show, so it is in place before any tap.
            v.id == R.id.iv_share -> {
                val dialogView = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_share, null)
                dialogView.findViewById<View>(R.id.tv_open_browser)!!.setOnClickListener {
                    (dialogView.tag as QMUIBaseDialog).dismiss()
                    // The URL is a decoded prefix plus the share_link string, opened with an
                    // intent whose action is decoded.
                    val url = StringCodec.decode("") + getString(R.string.share_link)
                    val intent = Intent(StringCodec.decode(""))
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
                dialogView.findViewById<View>(R.id.tv_copy_link)!!.setOnClickListener {
                    (dialogView.tag as QMUIBaseDialog).dismiss()
                    // Copies the share_link text to the clipboard, labelled with the package name,
                    // then confirms with a toast.
                    val clipboard = Utils.getApp()
                        .getSystemService(StringCodec.decode("")) as ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            Utils.getApp().packageName,
                            getString(R.string.share_link)
                        )
                    )
                    ToastUtils.showShort(StringCodec.decode(""))
                }
                dialogView.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
                    (dialogView.tag as QMUIBaseDialog).dismiss()
                }
                val dialog = BottomDialog(
                    requireContext(),
                    dialogView
                )
                dialogView.tag = dialog
                dialog.show()
            }

            v.id == R.id.iv_back -> {
                activity?.finish()
            }

            v.id == R.id.iv_settings -> {
                // Starts the settings screen by explicit class name inside this package's context.
                val settingsIntent = Intent().setClassName(requireContext(), "chatgpt.SettingsFragment")
                context?.startActivity(settingsIntent)
            }
        }

    }

    /**
     * 初始化点击事件
     */
    fun initListeners(binding: FragmentSpeechChatBinding) {
        // Starts unselected, which means text-input mode. This matches the branch taken in the
        // voice toggle click.
        binding.ivVoiceToggle.isSelected = false
        binding.ivSend.setOnClickListener(this)
        binding.ivVoiceToggle.setOnClickListener(this)
        binding.ivSwitch.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding
            .header.ivNewTopic.setOnClickListener(this)
        binding.ivNewTopic.setOnClickListener(this)
        binding
            .header.ivBack.setOnClickListener(this)
        binding
            .header.ivNewTopic.setOnClickListener(this)
        binding
            .header.ivShare.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.ivEdit.setOnClickListener(this)
        binding.etInput.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val event = EventBuilder()
                    event.setEventName(StringCodec.decode(""))
                    event.setSource(selectMode.toString())
                    event.build().send()
                }
            }
        binding.header.ivSettings.setOnClickListener(this)
        // Mode 0 keeps the standard header and hides the assistant header. Other modes do the
        // reverse and show the assistant's title.
        if (selectMode == 0) {
            binding.llAssistantHeader.visibility = View.GONE
        } else {
            binding.layoutHeader.visibility = View.GONE
            binding.llAssistantHeader.visibility = View.VISIBLE
            binding.tvAssistantName.text = initialData?.getTitle()
        }
        // Tapping the row that is already playing pauses it. Tapping another row clears the
        // highlight, remembers the row for onSpeakBegin, deletes a cache file in the external
        // cache directory, and starts reading the row's text if it has any.
        chatAdapter.addChildClickViewIds(R.id.iv_play)
        chatAdapter.setOnItemChildClickListener { adapter, v, position ->
            if (v.id == R.id.iv_play) {
                // 再次点击正在播放的子项则暂停
                if (chatAdapter.getCheckedPosition() == position && requireSynthesizer().isSpeaking) {
                    requireSynthesizer().pauseSpeaking()
                    chatAdapter.resetCheckedPosition()
                    return@setOnItemChildClickListener
                }
                chatAdapter.resetCheckedPosition()
                selectedPosition = position
                val message = adapter.getItem(position) as ChatMessage
                if (!TextUtils.isEmpty(message.content)) {
                    val cachePath = context?.externalCacheDir?.absolutePath
                    File(cachePath, StringCodec.decode("")).delete()
                    if (requireSynthesizer() != null) {
                        requireSynthesizer().startSpeaking(message.content, requireSynthesizerListener())
                    }
                }
            }
        }
        // Each press asks for the permission, and startVoiceInput runs only from the granted
        // callback. Lifting the finger always stops listening.
        binding.btnHoldToTalk.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    PermissionHelper.request(
                        requireActivity(),
                        arrayOf(StringCodec.decode("")),
                        { _: List<String>, _: Boolean ->
                            startVoiceInput()
                        },
                        { _: List<String>, _: Boolean -> }
                    )
                    true
                }

                MotionEvent.ACTION_UP -> {
                    stopVoiceInput()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * 发送信息
     */
    fun sendMessage(text: String?) {
        // Non-members are sent to the membership page and nothing is sent.
        if (!VipService.LOCATOR.getService().isVip(context)) {
            context?.also {
                VipService.LOCATOR.getService().navigate(
                    it, StringCodec.decode("")
                )
            }
            return
        }
        // 请求频率限制
        if (RequestTracker.getInstance().lastRequestTime > 0L && System.currentTimeMillis() - RequestTracker.getInstance()
                .lastRequestTime <= 10000L
        ) {
            // A lastRequestTime of 0 means no earlier request. Otherwise a send at most 10000 ms
            // later is refused: 9000 ms after is blocked, while 10001 ms after goes through.
            ToastUtils.showShort(
                R.string.request_too_frequent
            )
            return
        }
        // 获取文本
        val prompt = if (TextUtils.isEmpty(text)) binding?.etInput?.text.toString().trim { it <= ' ' } else text
        try {
            if (!TextUtils.isEmpty(prompt)) {
                // 隐藏键盘
                QMUIKeyboardHelper.hideKeyboard(binding?.etInput)
                // The new turn holds the prompt under one decoded key and a fixed decoded value
                // under another.
                val chatJson = JSONObject()
                chatJson.put(StringCodec.decode(""), prompt)
                chatJson.put(StringCodec.decode(""), StringCodec.decode(""))
                val presenter = chatRepo!!
                val currentAppId = appId
                var promptJs: JSONArray? = null
                // After a new-topic spin, only this turn is sent. Otherwise the adapter's rows
                // become the history and this turn is appended. If toJsonArray returns null,
                // requestAnswer receives null.
                if (startNewTopic) {
                    promptJs = JSONArray().put(chatJson)
                } else {
                    val history = chatRepo?.toJsonArray(chatAdapter.data)
                    if (history != null) {
                        promptJs = history.put(chatJson)
                    }
                }
                presenter.requestAnswer(
                    currentAppId, promptJs, ""
                )
                // The new-topic flag lasts for a single send.
                startNewTopic = false
                // Type 1 marks the user's side, in contrast to 0 for replies. The question is
                // saved, flagged, shown, and the send button is marked busy until a callback frees
                // it.
                val question = ChatMessage(
                    appId,
                    SdkService.LOCATOR.getService().getUserId(),
                    0,
                    System.currentTimeMillis(),
                    prompt,
                    1
                )
                chatRepo!!.saveRecord(question)
                question.setFlagged(true)
                showMessage(question)
                setSendIdle(false)
                binding?.etInput?.setText("")
                scrollToBottom()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 设置发送按钮的状态
     */
    fun setSendIdle(idle: Boolean) {
        // Does nothing without a binding. The tag value is read back in onClick to block sends
        // while busy.
        val sendView = binding?.ivSend ?: return
        sendView.tag = StringCodec.decode(if (idle) "" else "")
    }

    /**
     * 点击推荐问题
     */
    fun onSuggestionClick(ask: ChatMessage?) {
        // Needs both a question and an answer. The pair is shown locally with no request and no
        // saving, with the reply appearing 500 ms after the question.
        if (ask == null || TextUtils.isEmpty(ask.question) || TextUtils.isEmpty(ask.getAnswer())) return
        val askQuestion = ChatMessage(
            appId,
            SdkService.LOCATOR.getService().getUserId(),
            0,
            System.currentTimeMillis(),
            ask.question,
            1
        )
        askQuestion.setFlagged(true)
        showMessage(askQuestion)
        val assistantAnswer = ChatMessage(
            appId,
            SdkService.LOCATOR.getService().getUserId(),
            0,
            System.currentTimeMillis(),
            ask.getAnswer(),
            0
        )
        val role = StringCodec.decode(
            if (AssistantModeManager.getInstance().isAssistantMode(requireContext())) "" else ""
        )
        val event = EventBuilder()
        event.setEventName(StringCodec.decode(""))
        event.setPage(StringCodec.decode(""))
        event.setSource(StringCodec.decode(""))
        event.setRole(role)
        event.setContent(ask.question)

        event.build().send()
        binding?.ivSend?.postDelayed({
            showMessage(assistantAnswer)
        }, 500L)
    }

    /**
     * 将json解析成对应的String类型
     */
    fun parseRecognizerResult(results: RecognizerResult): String {
        // The repository pulls the text out of the JSON result, and the segment key is read from
        // the same JSON. Each result stores its text under that key, then the returned string
        // joins all stored segments in first-seen order. For example, segments 1 "hello" and 2 "
        // world" give "hello world".
        val resString = chatRepo?.extractText(results.resultString)
        var sn: String? = null
        try {
            //sn数据
            sn = JSONObject(results.resultString).optString(StringCodec.decode(""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (sn != null && resString != null) {
            resultBuffer[sn] = resString
        }
        val stringBuffer = StringBuffer()
        for (key in resultBuffer.keys) {
            stringBuffer.append(resultBuffer[key])
        }
        return stringBuffer.toString()
    }

    /**
     * Replaces the whole list and scrolls down. A null list leaves the current rows alone.
     */
    fun setMessages(questList: List<ChatMessage>?) {
        if (questList != null) {
            chatAdapter.setList(questList)
            scrollToBottom()
        }
    }

    /**
     * 获取本地会话
     */
    fun loadLocalMessages() {
        // With no appId the list shows the suggestions alone. Otherwise the latest stored records
        // load and are merged with them.
        if (TextUtils.isEmpty(appId)) {
            setMessages(
                mergeWithSuggestions(emptyList())
            )
            return
        }
        chatRepo!!.loadLatest(appId) {
            setMessages(
                mergeWithSuggestions(
                    it
                )
            )
        }
    }

    fun initRecyclerView(binding: FragmentSpeechChatBinding) {
        val currentActivity = activity
        if (currentActivity != null) {
            // Scrolls to the bottom whenever the keyboard opens or closes, so the newest row stays
            // in view.
            KeyboardUtils.registerSoftInputChangedListener(currentActivity) {
                scrollToBottom()
            }
        }
        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
        // Delayed 100 ms so the first scroll runs after the list has content and a size.
        binding.rvChat.postDelayed({ scrollToBottom() }, 100L)
    }

    fun initSuggestions() {
        // Mode 0 parses suggestions from the config JSON, and a parse failure leaves items as they
        // were. Icons are assigned even then. Other modes take initialData's default messages when
        // present.
        if (selectMode == 0) {
            val json = ConfigService.LOCATOR.getService().getContextInfo().value
                .getJson()
            if (!TextUtils.isEmpty(json)) {
                try {
                    items = Gson().fromJson(json, object : TypeToken<List<ChatMessage>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                bindSuggestionIcons()
            }
        } else {
            if (initialData != null) {
                if (initialData?.getDefaultMessages() != null) {
                    items = initialData?.getDefaultMessages()!!
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChatRefreshEvent) {
        // Value 1 clears the stored records and leaves only the suggestions on screen. Value 2
        // reapplies the voice from the stored preference. Other values do nothing.
        if (event.getValue() == 1) {
            chatRepo?.clearRecords()
            setMessages(
                items
            )
        } else if (event.getValue() == 2 && requireSynthesizer() != null) {
            // 发音人切换
            if (SPUtils.getInstance(
                    StringCodec.decode("")
                ).getBoolean(StringCodec.decode(""), false)
            )
                requireSynthesizer().setParameter(StringCodec.decode(""), femaleVoice)
            else
                requireSynthesizer().setParameter(StringCodec.decode(""), maleVoice)
        }
    }

    fun bindSuggestionIcons() {
        items.forEach {

            // sendStatus holds a drawable id chosen by question category, and an unknown category
            // gets -1.
            it.sendStatus = when (it.questionClass) {
                StringCodec.decode("") -> R.drawable.ic_topic_work
                StringCodec.decode("") -> R.drawable.ic_topic_life
                StringCodec.decode("") -> R.drawable.ic_topic_travel
                StringCodec.decode("") -> R.drawable.ic_topic_food
                StringCodec.decode("") -> R.drawable.ic_topic_health
                StringCodec.decode("") -> R.drawable.ic_topic_study
                StringCodec.decode("") -> R.drawable.ic_topic_fun
                else -> -1
            }
        }
    }


    fun mergeWithSuggestions(
        newList: List<ChatMessage>?,
    ): List<ChatMessage>? {
        // Only a page shorter than maxItemCount, being the oldest page, gets suggestions
        // prepended, and only if the list does not already start with a default item. For example,
        // 3 items and a 20-row page give 23 rows, while a full 100-row page is returned alone. An
        // empty or null page yields the suggestions unless a default item already leads. With no
        // suggestions, the page is returned unchanged.
        if (items.isNotEmpty()) {
            if (newList != null && newList.isNotEmpty()) {
                if (newList.size < maxItemCount) {
                    if (chatAdapter.data != null
                        && chatAdapter.data.size > 0
                        && (chatAdapter.data[0] as ChatMessage).isDefault
                    ) {
                        return newList
                    }
                    return items + newList
                }
                return newList
            }
            if (chatAdapter.data != null
                && chatAdapter.data.size > 0
                && (chatAdapter.data[0] as ChatMessage).isDefault
            ) {
                return newList
            }
            return items
        }
        return newList
    }

    /**
     * Stops listening and the animation. If the dialog is open, its text field is shown so the
     * user can review before sending.
     */
    fun stopVoiceInput() {
        speechRecognizer?.stopListening()
        lottieView?.cancelAnimation()
        val dialog = inputDialog
        if (dialog != null && dialog.isShowing) {
            showInputLayout()
        }

    }

    /**
     * 语音输入弹框
     */
    class VoiceInputDialog(view: View, context: Context?) : BaseCenterDialog(view, context)

    companion object {
        /**
         * Packs mode, app id and assistant info under the decoded keys that initView reads back.
         */
        @JvmStatic
        fun newInstance(selectMode: Int, appId: String?, assistantInfo: AssistantInfo?): SpeechChatFragment {
            val fragment = SpeechChatFragment()
            fragment.arguments = bundleOf(
                StringCodec.decode("") to selectMode,
                StringCodec.decode("") to appId,
                StringCodec.decode("") to assistantInfo
            )
            return fragment
        }
    }
}
