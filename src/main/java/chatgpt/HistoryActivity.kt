/*
 * Shows stored history entries in a list with an edit mode for selecting and deleting them. When
 * the binding is created, the activity gets the DAO, wires the views, then loads entries off the
 * main thread and passes them to the adapter. The fields allSelected and editMode track the select
 * button's label and the footer state, and the adapter reports select-all changes back through its
 * listener so the label stays in step.
 */
package chatgpt

import app.chat.core.text.StringTable
import app.core.common.ui.history.HistoryAdapter
import app.chat.startup.DimenIds
import app.chat.startup.StringIds
import app.chat.startup.Strings
import app.ui.binding.RecyclerPanelBinding
import app.launch.registry.SdkService
import com.gyf.immersionbar.ImmersionBar
import common.base.ui.activity.BaseBindingActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import trade.chatgpt.matrix.main.datebase.AppDatabase
import trade.chatgpt.matrix.main.datebase.CreationHistoryDao

/**
 * 历史记录页面
 */
class HistoryActivity : BaseBindingActivity<RecyclerPanelBinding>() {

    /**
     * Assigned in onBindingCreated before initViews runs; touching views before that throws.
     */
    private lateinit var binding: RecyclerPanelBinding
    private var adapter: HistoryAdapter? = null
    private var dao: CreationHistoryDao? = null
    /**
     * Decides which way the select button toggles; every edit-mode toggle resets it to false.
     */
    private var allSelected = false
    private var editMode = false

    override fun setupStatusBar() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(DimenIds.statusBarColor)
        immersionBar.fitsSystemWindows(false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
    }

    override fun inflateBinding(inflater: LayoutInflater): RecyclerPanelBinding = RecyclerPanelBinding.inflate(inflater)

    /**
     * Order matters: dao must be set before loadHistory queries it, and initViews must create the
     * adapter first, or the loaded list is dropped by the null-safe call.
     */
    override fun onBindingCreated(binding: RecyclerPanelBinding, savedInstanceState: Bundle?) {
        this.binding = binding
        dao = AppDatabase.getInstance(this).creationHistoryDao()

        initViews()
        loadHistory()
    }

    fun initViews() {
        binding.iconImage.setOnClickListener { finish() }

        binding.itemList.layoutManager = LinearLayoutManager(this)
        adapter = HistoryAdapter(StringIds.itemHistory, object : HistoryAdapter.OnSelectAllListener {
            override fun onSelectAllChanged(isSelectAll: Boolean) {
                // Keeps the local flag equal to whatever state the adapter reports.
                allSelected = isSelectAll
                binding.selectButton.text = getString(if (allSelected) Strings.deselectAll else Strings.selectAll)
            }
        })
        binding.itemList.adapter = adapter
        adapter?.setEmptyView(StringIds.emptyHistory)

        // 编辑模式切换
        binding.footerText.setOnClickListener {
            // Each tap flips the mode and restarts the selection label at select-all.
            editMode = !editMode
            allSelected = false
            binding.selectButton.text = getString(Strings.selectAll)
            updateEditMode(editMode)
        }

        // 全选/取消
        binding.selectButton.setOnClickListener {
            // The label is not changed here; it only updates if the adapter calls
            // onSelectAllChanged.
            if (allSelected) {
                allSelected = false
                adapter?.deselectAll()
            } else {
                allSelected = true
                adapter?.selectAll()
            }
        }

        // 删除选中
        binding.subtitleText.setOnClickListener {
            // Edit mode always ends after deletion, but allSelected is left as it was.
            adapter?.deleteSelected()
            editMode = false
            updateEditMode(false)
        }
    }

    fun loadHistory() {

        CoroutineScope(Dispatchers.IO).launch {

            // Runs on the IO dispatcher; a null getVersion result is replaced by an empty string
            // before the query.
            val items = dao?.getHistoryByUid(SdkService.LOCATOR.getService().getVersion() ?: "")

            withContext(Dispatchers.Main) {
                // Drops the result if the activity is already finishing when the query returns.
                if (!isFinishing) {
                    adapter?.setList(items)
                }
            }
        }
    }


    fun updateEditMode(isEdit: Boolean) {

        // Shows contentLayout only while editing and passes the same flag to the adapter.
        binding.footerText.text = if (isEdit) StringTable.decode("") else getString(Strings.edit)
        binding.contentLayout.visibility = if (isEdit) View.VISIBLE else View.GONE
        adapter?.setEditMode(isEdit)
    }

}
