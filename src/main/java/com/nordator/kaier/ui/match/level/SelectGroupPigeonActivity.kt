/*
 * Lets the user pick pigeons from a list passed in through the launching intent, filter that list
 * by ring number, and send the chosen pigeons back through an EventBus event. getExtra reads the
 * match settings and the pigeon list. initView wires up the title, the list, the search box and
 * the confirm button. initData fills the list. Selection is stored in each pigeon's own checked
 * flag. The confirm button reads those flags from the full list, so pigeons checked before a
 * search stays counted.
 */
package com.nordator.kaier.ui.match.level

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.SelectGroupPigeonAdapter
import com.nordator.kaier.databinding.ActivitySelectGroupPigeonBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.SelectPigeonEvent
import com.nordator.kaier.model.response.AvailablePigeons
import com.nordator.kaier.model.response.CreatInitBean
import com.nordator.kaier.showToast
import org.greenrobot.eventbus.EventBus

class SelectGroupPigeonActivity : BaseVMActivity() {
    /**
     * The first access to binding sets the content view. initView touches binding before calling
     * findViewById, so those lookups depend on this order.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivitySelectGroupPigeonBinding>(
            this,
            R.layout.activity_select_group_pigeon
        ).apply {
            lifecycleOwner = this@SelectGroupPigeonActivity
        }
    }

    /**
     * groupCount on this object sets how many pigeons the confirm button requires.
     */
    private var data: CreatInitBean? = null
    private val groupAdapter by lazy { SelectGroupPigeonAdapter() }

    private var availablePigeons: List<AvailablePigeons>? = null

    override fun getExtra() {
        val bundle = intent.extras
        if (bundle != null) {
            // The as? casts leave these fields null when an extra is missing or has another type;
            // the list then stays empty.
            data = bundle.getSerializable("MATCH_DATA") as? CreatInitBean
            availablePigeons = bundle.getSerializable("PIGEON_LIST_DATA") as? List<AvailablePigeons>
        }
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_select_group_pigeon), R.drawable.ic_arrow_back_black, {
            onBackPressed()
        })

        val nameTv = findViewById<TextView>(R.id.nameTv)
        nameTv.text = data?.name

        val recyclerView = findViewById<RecyclerView>(R.id.recycleView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = groupAdapter
        groupAdapter.setEmptyView(R.layout.empty_view, recyclerView)
        // Only the item's checked flag changes here; the confirm handler later reads the flags
        // from availablePigeons, not from the adapter.
        groupAdapter.setOnItemClickListener { adapter, view, position ->
            groupAdapter.getItem(position)?.let {
                it.checked = !it.checked
            }
            groupAdapter.notifyDataSetChanged()
        }

        val tvSure = findViewById<TextView>(R.id.tv_sure)
        tvSure.setOnClickListener {
            // selectList is rebuilt on each press, so repeated presses don't add duplicates;
            // checked pigeons hidden by the current search still count.
            availablePigeons?.let { pigeons ->
                selectList.clear()
                pigeons.forEach {
                    if (it.checked) selectList.add(it)
                }
            }
            // With nothing checked, a one-pigeon group gets a plain prompt, and any other group
            // gets a message naming the required count.
            if (selectList.isEmpty()) {
                if (data != null && data!!.groupCount == 1)
                    showToast(this@SelectGroupPigeonActivity, "请选择信鸽")
                else
                    showToast(this@SelectGroupPigeonActivity, "必须选择${data?.groupCount}羽信鸽成组")
                return@setOnClickListener
            }
            // A group of more than one needs an exact match. For example, groupCount 3 with 2
            // checked shows a toast and stays open, while groupCount 1 accepts any non-empty
            // selection.
            if (data!!.groupCount > 1) {
                if (data != null && selectList.size == data!!.groupCount) {
                } else {
                    showToast(this@SelectGroupPigeonActivity, "必须选择${data?.groupCount}羽信鸽成组")
                    return@setOnClickListener
                }
            }
            // The event carries this activity's selectList object itself.
            EventBus.getDefault().post(SelectPigeonEvent(selectList))
            finish()
        }

        val search = findViewById<EditText>(R.id.searchView)
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The text is only stored here; filtering runs in afterTextChanged.
                key = s.toString()

            }

            override fun afterTextChanged(s: Editable?) {
                searchPigeons()
            }

        })
        search.setOnEditorActionListener { textView: TextView, actionId: Int, keyEvent: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchPigeons()
            }
            // Returning false leaves the key event to the default editor handling.
            false
        }
    }

    private var key = ""
    private val searchPigeons = mutableListOf<AvailablePigeons>()
    /**
     * Filters by plain substring match on ringNum, so an empty key matches every pigeon. If
     * nothing matches, the full list is shown instead of an empty one: a key matching no ring
     * number brings all pigeons back.
     */
    fun searchPigeons() {
        availablePigeons?.let { pigeons ->
            searchPigeons.clear()
            pigeons.forEach {
                if (it.ringNum.contains(key)) {
                    searchPigeons.add(it)
                }
            }
        }
        if (searchPigeons.size > 0) {
            groupAdapter.replaceData(searchPigeons)
        } else {
            availablePigeons?.let { pigeons ->
                groupAdapter.replaceData(pigeons)
            }
        }
    }


    /**
     * If no pigeon list was passed, the adapter stays empty and shows its empty view.
     */
    override fun initData() {
        availablePigeons?.let { pigeons ->
            groupAdapter.replaceData(pigeons)
        }
    }

    var selectList: MutableList<AvailablePigeons> = mutableListOf()
    override fun startObserve() {
    }
}
