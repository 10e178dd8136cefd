/*
 * Shows a form where the user enters a word count and a topic for one creation item, sends them as
 * a chat request, and then shows, copies and stores the reply. initView reads the item from the
 * launching intent and wires the buttons. generate checks the input, opens a loading dialog and
 * calls sendChat, whose callback goes to saveHistory on success or to postResponse on error.
 * saveHistory writes a history row on the IO dispatcher, then returns to the main thread to log
 * timing and fill the result view. The resumed flag, kept by onResume and onPause, lets
 * isPageInactive suppress status feedback while the page is not in front.
 */
package chatgpt

import com.blankj.utilcode.util.ClipboardUtils
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.gyf.immersionbar.ImmersionBar
import app.chat.main.analytics.event.EventBuilder
import app.chat.main.feature.R
import app.client.core.chat.api.ChatApi as ChatService
import app.ui.binding.EditFormBinding
import app.launch.registry.SdkService
import app.launch.registry.VipService
import app.chat.ui.dialog.ShareDialogFragment
import app.chat.core.text.StringTable
import com.common.base.widget.dialog.BaseDialog
import common.base.ui.activity.BaseBindingActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ToastUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

import trade.chatgpt.matrix.main.bean.CreationItemBean
import trade.chatgpt.matrix.main.datebase.AppDatabase
import trade.chatgpt.matrix.main.datebase.CreationHistory

class CreationEditActivity : BaseBindingActivity<EditFormBinding>() {

    /**
     * Assigned in initView before bindViews runs, so any method reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: EditFormBinding
    /**
     * Read from the intent in initView; every later method relies on it being set.
     */
    private lateinit var creationItem: CreationItemBean
    /**
     * Created lazily by showLoadingDialog and reused across requests; postResponse and saveHistory
     * dismiss it.
     */
    private var loadingDialog: BaseDialog? = null
    private var resumed = false
    /**
     * Set just before sendChat; saveHistory subtracts it from the current time, e.g. start at
     * 1,000 ms and reply at 4,500 ms gives a logged duration of 3,500.
     */
    private var requestStartTime: Long = 0


    private fun bindViews() {
        binding.backButton.setOnClickListener { finish() }
        binding.footer.text = creationItem.title

        // The hint is formatted with the item's resultTextNum.
        binding.wordCountInput.hint = getString(R.string.hint_word_count, creationItem.resultTextNum)
        binding.topicInput.hint = creationItem.titleHint
        //添加点击
        binding.generateButton.setOnClickListener { generate() }


        // copyButton点击复制
        binding.copyButton.setOnClickListener {
            val content = binding.resultText.text.toString()
            // Copying only happens for non-empty text, so tapping before any result shows no
            // toast.
            if (!TextUtils.isEmpty(content)) {
                ClipboardUtils.copyText(content)
                ToastUtils.showShort(R.string.copy_success)
            }
        }
    }

    companion object {

        fun start(context: Context, bean: CreationItemBean) {
            val intent = Intent(context, CreationEditActivity::class.java)
            // Stores the bean under the same key initView reads it by; if the keys differed, the
            // !! in initView would throw.
            intent.putExtra(StringTable.decode(""), bean)
            context.startActivity(intent)
        }

    }

    
    /**
     * True while finishing, with no window, with a hidden decor view, or between onPause and
     * onResume.
     */
    private fun isPageInactive(): Boolean {
        return isFinishing
            || window == null
            || window.decorView.visibility != View.VISIBLE
            || !resumed
    }

    
    /**
     * When the page is inactive it returns before touching views, so the generate button keeps its
     * current image. type 1 shows the message only if it is non-empty, type 2 opens the login
     * prompt only for non-VIP users, and types 3 and 4 show the message. The later checks on code
     * can show the message regardless of type.
     */
    private fun postStatus(code: String?, type: Int, message: String?) {
        if (isPageInactive()) {
            return
        }
        runOnUiThread {
            binding.generateButton.setImageResource(R.drawable.ic_generate_arrow)
            if (type == 1 && !TextUtils.isEmpty(message)) {
                ToastUtils.showShort(message)
            } else if (type == 2) {
                if (!VipService.LOCATOR.getService().isVip(this)) {
                    showLoginPrompt()
                }
            } else if (type == 3) {
                ToastUtils.showShort(message)
            } else if (type == 4) {
                ToastUtils.showShort(message)
            }
            if (StringTable.decode("") == code) {
                ToastUtils.showShort(message)
            } else if (StringTable.decode("") == code || StringTable.decode("") == code) {
                ToastUtils.showShort(message)
            }
        }
    }

    
    /**
     * Wraps its work in runOnUiThread, so it can be called from the request callback's thread. One
     * code ends handling without dismissing the loading dialog. Otherwise the code maps to a type,
     * e.g. a code matching the third branch gives type 2 and a login prompt for a non-VIP user.
     */
    fun postResponse(code: String?, message: String?) {
        runOnUiThread {
            if (StringTable.decode("") == code) {
                return@runOnUiThread
            }
            loadingDialog?.dismiss()
            // 根据返回码确定提示类型
            val type = when {
                StringTable.decode("") == code || StringTable.decode("") == code -> {
                    // Type 0 matches none of postStatus's type branches, so only the button reset
                    // and the code checks run there.
                    SdkService.LOCATOR.getService().saveConfig(this, StringTable.decode(""))
                    0
                }
                StringTable.decode("") == code -> 2
                StringTable.decode("") == code -> 3
                StringTable.decode("") == code -> 4
                else -> {
                    // Unmatched codes are reported as type 1; for one code the message is replaced
                    // by a fixed failure string.
                    postStatus(
                        code,
                        1,
                        if (StringTable.decode("") == code) getString(R.string.request_failed) else message
                    )
                    return@runOnUiThread
                }
            }
            postStatus(code, type, message)
        }
    }

    
    /**
     * The checks run in order and the first failure picks the toast shown at the end. The sending
     * path returns early, so it never reaches that toast.
     */
    private fun generate() {
        EventBuilder().run {
            setCategory(StringTable.decode(""))
            setTitle(creationItem.title)
            setAction(StringTable.decode(""))
            build().send()
        }
        val errorMessage: Int
        if (binding.wordCountInput.text.toString().trim().isEmpty()) {
            errorMessage = R.string.word_count_empty
        } else if ((binding.wordCountInput.text.toString().trim().toIntOrNull() ?: 0) <= 0) {
            errorMessage = R.string.word_count_invalid
        } else {
            // The predicate strips spaces and every control character from both ends.
            val topic = binding.topicInput.text.toString().trim { it <= ' ' }
            // A present topic is still rejected when the ChatService instance's lastRequestTime is
            // positive and at most 10,000 ms old, e.g. last at 50,000 and now 58,000 gives 8,000.
            if (topic.isEmpty()) {
                errorMessage = R.string.topic_empty
            } else if (ChatService.getInstance().lastRequestTime > 0 && System.currentTimeMillis() - ChatService.getInstance().lastRequestTime <= 10000) {
                // 10秒内不可重复请求
                errorMessage = R.string.request_too_frequent
            } else {
                // 调用后端接口开始处理
                try {
                    if (TextUtils.isEmpty(topic)) {
                        // 如果主题为空，不继续处理
                        return
                    }
                    // The keyboard is hidden and the dialog shown before sending, so the dialog
                    // stays up while the request is pending.
                    QMUIKeyboardHelper.hideKeyboard(binding.generateButton)
                    showLoadingDialog()
                    val contents = buildPayload(topic)
                    var system = creationItem.autobiography
                    if (!TextUtils.isEmpty(creationItem.autobiography)) {
                        // The placeholder is replaced ignoring case with the entered word count;
                        // an empty autobiography is passed on unchanged.
                        system = creationItem.autobiography.replace(
                            StringTable.decode(""),
                            binding.wordCountInput.text.toString().trim(),
                            true
                        )
                    }
                    EventBuilder().run {
                        setCategory(StringTable.decode(""))
                        setTitle(creationItem.title)
                        setAction(StringTable.decode(""))
                        build().send()
                    }

                    requestStartTime = System.currentTimeMillis()

                    // The arguments are the JSON payload, the system text, the creation id as a
                    // string, an empty string and the callback.
                    ChatService.getInstance().sendChat(
                        contents,
                        system,
                        creationItem.creationId.toString(),
                        "",
                        object : ChatService.Callback<String> {
                            override fun onError(code: String?, message: String?) {
                                
                                this@CreationEditActivity.postResponse(code, message)
                            }

                            override fun onSuccess(result: String?) {
                                // A null result makes saveHistory return at once.
                                saveHistory(result)
                            }
                        })
                } catch (e: Exception) {
                    // Exceptions are only printed, and no toast follows.
                    e.printStackTrace()
                }
                return
            }
        }
        ToastUtils.showShort(errorMessage)
    }

    
    /**
     * Builds a one-element array holding one object that carries the topic under one key and a
     * fixed value under another.
     */
    private fun buildPayload(topic: String): JSONArray {
        val list = JSONArray()
        val sys = JSONObject()
        sys.put(StringTable.decode(""), topic)
        sys.put(StringTable.decode(""), StringTable.decode(""))
        list.put(sys)
        return list
    }

    override fun createBinding(inflater: LayoutInflater): EditFormBinding {
        return EditFormBinding.inflate(inflater)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this, false).run {
            statusBarColor(R.color.status_bar)
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun initView(binding: EditFormBinding, savedInstanceState: Bundle?) {


        this.binding = binding
        // The !! throws a NullPointerException when the activity was launched without the extra.
        creationItem = intent.getParcelableExtra<CreationItemBean>(StringTable.decode(""))!!
        bindViews()
    }

    private fun saveHistory(resultText: String?) {
        if (resultText == null) return
        // The insert runs on the IO dispatcher because database access should not block the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            // A null value from getVersion is stored as an empty string.
            val userId: String = SdkService.LOCATOR.getService().getVersion() ?: ""

            val creationHistory = CreationHistory(
                userid = userId,
                title = creationItem.title,
                content = resultText,
                createTime = System.currentTimeMillis(),
            )
            val dao = AppDatabase.getInstance(this@CreationEditActivity).creationHistoryDao()
            dao.insert(creationHistory)

            // Views and the dialog are only touched back on the main thread.
            withContext(Dispatchers.Main) {
                val duration = System.currentTimeMillis() - requestStartTime

                // Both branches log the duration and differ only in the action sent. An inactive
                // page that is finishing or destroyed skips the view updates, while one that is
                // merely paused still gets them.
                if (isPageInactive()) {
                    EventBuilder().run {
                        setCategory(StringTable.decode(""))
                        setTitle(creationItem.title)
                        setAction(StringTable.decode(""))
                        setDuration(duration)
                        build()
                            .send()
                    }
                    if (isFinishing || isDestroyed) return@withContext
                } else {
                    EventBuilder().run {
                        setCategory(StringTable.decode(""))
                        setTitle(creationItem.title)
                        setAction(StringTable.decode(""))
                        setDuration(duration)
                        build()
                            .send()
                    }
                }
                // The dialog is dismissed, the button restored, the form shown and the reply
                // written to the result view.
                loadingDialog?.dismiss()
                binding.generateButton.setImageResource(R.drawable.ic_generate_arrow)
                binding.form.visibility = View.VISIBLE
                binding.resultText.text = resultText
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared here so isPageInactive reports the page as inactive until the next onResume.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    private fun showLoadingDialog() {
        // A dialog already on screen is left as is, so repeated taps never stack dialogs.
        if (loadingDialog?.isShowing == true) return
        if (loadingDialog == null) {
            loadingDialog = object : BaseDialog(this) {
                override fun createContentView(): View {
                    return LayoutInflater.from(mContext)
                        .inflate(R.layout.dialog_loading, null)
                }

                
                // Back presses are ignored so the user cannot dismiss the dialog while a request
                // is pending.
                override fun onBackPressed() {
                    // DO NOTHING
                }
            }
        }
        loadingDialog?.show()
    }

    
    private fun showLoginPrompt() {
        // A new fragment is created on every call and shown through the support fragment manager.
        val dialog = ShareDialogFragment()
        dialog.show(supportFragmentManager, StringTable.decode(""))
    }

    
}
