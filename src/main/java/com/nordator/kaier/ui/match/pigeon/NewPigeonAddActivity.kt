/*
 * Lets the user enter a three-part ring number and pick a feather color, then returns the new
 * pigeon to the caller as a ChildEntity. The existing list arrives in the PIGEON_LIST_DATA extra
 * and is used only to reject a ring number that is already taken. The feather color list is
 * requested in initData. Each time the view model emits it, startObserve rebuilds the bottom
 * dialog that the feather field opens, and picking an entry sets both the shown name and
 * featherColorCode. addPigeon checks the input in order and, on success, sends the entity back
 * under PIGEON_DATA with RESULT_OK.
 */
package com.nordator.kaier.ui.match.pigeon

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityNewPigeonAddBinding
import com.nordator.kaier.isRingNumWithYear
import com.nordator.kaier.model.bean.ChildEntity
import com.nordator.kaier.model.bean.FeatherColorBean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.BottomListDialog
import com.nordator.kaier.util.LogUtil
import com.nordator.kaier.util.ResourceUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewPigeonAddActivity : BaseVMActivity() {
    /**
     * Lazy, so setContentView runs on the first access of binding, and the layout is inflated only
     * at that point.
     */
    private val binding: ActivityNewPigeonAddBinding by lazy {
        DataBindingUtil.setContentView<ActivityNewPigeonAddBinding>(
            this,
            R.layout.activity_new_pigeon_add
        ).apply {
            lifecycleOwner = this@NewPigeonAddActivity
        }
    }
    private val pigeonViewModel by viewModel<MyPigeonViewModel>()
    private var bottomListDialog: BottomListDialog<FeatherColorBean>? = null

    private val pigeonList = mutableListOf<ChildEntity>()
    /**
     * Code of the chosen feather color. It is null until a dialog item is picked, and addPigeon
     * will not finish while it is null or empty.
     */
    var featherColorCode: String? = null
    override fun getExtra() {
        // Entries are copied into pigeonList. If the extra is missing or is not a List, the list
        // stays empty and no ring number counts as a repeat.
        intent?.extras?.getSerializable("PIGEON_LIST_DATA")?.also {
            (it as? List<ChildEntity>)?.forEach { item ->
                pigeonList.add(item)
                LogUtil.e("    $pigeonList")
            }
        }
    }

    override fun initView() {
        // Touching binding here inflates the layout, which the findViewById calls below depend on.
        binding.title =
            Title(ResourceUtil.getString(R.string.string_add_pigeon), R.drawable.ic_arrow_back_black) {
                onBackPressed()
            }
        val featherTv = findViewById<TextView>(R.id.featherTv)
        val addTv = findViewById<TextView>(R.id.addTv)


        featherTv.setOnClickListener {
            // The dialog is null until the first feather list arrives, so a tap before then does
            // nothing.
            bottomListDialog?.show()
        }
        addTv.setOnClickListener {
            addPigeon()
        }
    }

    private fun addPigeon() {
        val firstEt = findViewById<EditText>(R.id.firstEt)
        val secondLandRingEt = findViewById<EditText>(R.id.secondLandRingEt)
        val thirdLandRingEt = findViewById<EditText>(R.id.thirdLandRingEt)
        // Checks run in this order: all three parts filled, ring format accepted, no repeat,
        // feather chosen. The first failure shows a toast and stops.
        if (firstEt.text.isEmpty() || secondLandRingEt.text.isEmpty() || thirdLandRingEt.text.isEmpty()) {
            showToast(getString(R.string.string_please_input_complete_ring_num))
            return
        }
        val firstETContent = firstEt.text.toString()
        // On failure, content holds a message to show. On success, it holds the ring number that
        // is compared for repeats and stored in the entity.
        val ringResult = isRingNumWithYear(
            0,
            firstETContent,
            secondLandRingEt.text.toString(),
            thirdLandRingEt.text.toString()
        )
        if (!ringResult.result) {
            ringResult.content?.also {
                showToast(it)
            }

            return
        }

        // The return inside forEach leaves addPigeon itself, not just the loop, so a repeat ends
        // the whole add.
        pigeonList.forEach {
            if (it.ringNum.equals(ringResult.content)) {
                showToast(getString(R.string.string_ring_num_repeat))
                return
            }
        }

        if (featherColorCode.isNullOrEmpty()) {
            showToast(getString(R.string.please_select_feather))
            return
        }


        Intent().also {
            val data = ChildEntity(
                //插翅图标颜色值
                color = featherColorCode,
                colorName = findViewById<TextView>(R.id.featherTv).text.toString(),
                ringNum = ringResult.content,
                //是否添加
                selected = true
            )
            it.putExtra("PIGEON_DATA", data)

            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    override fun initData() {
        pigeonViewModel.getFeatherColors()
    }

    override fun startObserve() {
        pigeonViewModel.collectState.observe(this) { ui ->
            ui.message?.let {
                showToast(it)
            }
            ui.feathers?.also {


                // Every emission that carries feathers replaces the old dialog with a new one, so
                // the dialog always shows the latest list.
                bottomListDialog =
                    object : BottomListDialog<FeatherColorBean>(
                        this@NewPigeonAddActivity,
                        it,
                        ResourceUtil.getString(R.string.string_feather),
                        object : BottomListDialog.OnClickListener {
                            override fun onContentClick(position: Int?, item: Any?) {
                                (item as? FeatherColorBean)?.also { bean ->
                                    val featherTv = findViewById<TextView>(R.id.featherTv)
                                    featherTv.text = bean.name
                                    // The shown name and the code are updated together. addPigeon
                                    // later reads the name back from featherTv, so the two stay
                                    // paired.
                                    featherColorCode = bean.code
                                }
                            }
                        }
                    ) {
                        override fun setContentData(
                            helper: BaseViewHolder,
                            item: FeatherColorBean
                        ) {

                            helper.setText(R.id.btn_content, item.name)

                        }
                    }
            }

        }
    }
}
