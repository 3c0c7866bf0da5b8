/*
 * Shows the text of one message passed in the intent, under a title whose back arrow closes the
 * screen. getExtra stores the message and initView reads it, so getExtra has to run first. Content
 * in which UrlUtils finds a URL gets tappable links; other content is shown as plain text.
 */
package com.nordator.kaier.ui.message

import android.graphics.Color
import android.text.method.LinkMovementMethod
import androidx.databinding.DataBindingUtil
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityMessageDetailBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.response.MessageData
import com.nordator.kaier.util.UrlUtils
import kotlinx.android.synthetic.main.activity_message_detail.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageDetailActivity : BaseVMActivity() {
    private val viewModel: MessageModel by viewModel()
    private var messageData: MessageData? = null
    /**
     * The lazy binding calls setContentView on first access, in initView, before contentTv is
     * touched.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMessageDetailBinding>(
            this,
            R.layout.activity_message_detail
        ).apply {
            lifecycleOwner = this@MessageDetailActivity
        }
    }


    override fun getExtra() {
        val bundle = intent.extras
        if (null != bundle) {
            bundle.getSerializable("PIGEON_DATA")?.let {
                // The cast throws if the extra holds another Serializable type; with no extras,
                // messageData stays null.
                messageData = it as MessageData
            }
        }
    }

    override fun initView() {
        binding.title = Title("消息详情", R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }

        if (UrlUtils.containsUrl(messageData?.content)) {
            contentTv.text = UrlUtils.makeUrlsClickable(messageData?.content, this)
            // LinkMovementMethod lets the link spans receive taps, and the transparent highlight
            // hides the pressed-link background.
            contentTv.movementMethod = LinkMovementMethod.getInstance()
            contentTv.highlightColor = Color.TRANSPARENT
            contentTv.isClickable = true
            contentTv.isFocusable = true
        } else {
            contentTv.text = messageData?.content
        }

    }

    override fun startObserve() {
    }

    override fun initData() {
    }
}
