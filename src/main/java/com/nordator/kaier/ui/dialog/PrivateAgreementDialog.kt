/*
 * A centred dialog that cannot be dismissed by the back key or an outside tap and shows the
 * agreement text with four clickable titles. Each title opens its document through Router. The
 * confirm and cancel buttons each close the dialog and then call the matching listener method.
 * initView must run after setContentView, because it looks up the views that setContentView
 * installs.
 */
package com.nordator.kaier.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.nordator.kaier.R
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.util.Router

class PrivateAgreementDialog(
    private val mContext: Context,
    private val listener: OnClickListener? = null
) :
    Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null parent, the layout's own root size is ignored, so the width is set on the
        // window below.
        val view = inflater.inflate(R.layout.dialog_privacy_agreement, null)
        setContentView(view)
        initView()

        // With both cancel paths turned off, the two buttons are the only way to close the dialog.
        setCancelable(false)
        // false表示点击对话框以外的区域对话框不消失，true表示点击窗口以外的区域，对话框消失
        setCanceledOnTouchOutside(false)
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        // Sets the dialog to the full screen width in pixels, so a 1080 px wide display gives a
        // 1080 px wide dialog.
        params?.width = (context.resources.displayMetrics.widthPixels)
    }

    private fun initView() {
        findViewById<TextView>(R.id.confirmTv).setOnClickListener {
            // The dialog is dismissed before the listener runs, so the listener always sees it
            // closed.
            dismiss()
            listener?.onFirmClick()
        }
        findViewById<TextView>(R.id.cancelTv).setOnClickListener {
            dismiss()
            listener?.onCancelClick()
        }
        // The text is built as intro, four titles separated by "、", then "，" and a closing
        // sentence. Only the titles carry spans.
        val sp = SpannableStringBuilder()
        sp.append(mContext.getString(R.string.string_you_read))
        val userServiceHeader = mContext.getString(R.string.string_user_service_title_)
        val ssUserService = SpannableString(userServiceHeader)
        // The span covers the whole title from 0 to its length. The inclusive-exclusive flag only
        // matters if text is inserted at its edges, and this string is not edited afterwards.
        ssUserService.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // This title uses a Router route constant, while the other three pass values from
                // Config.
                Router.navigateTo(
                    mContext,
                    Router.ROUTE_SOFTWARE_SERVICE_AGREEMENT
                )
            }

            // Overriding updateDrawState replaces ClickableSpan's default underlined link style
            // with a blue colour and no underline. The three spans below repeat this.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = mContext.getColor(R.color.blue_1766df)
                ds.isUnderlineText = false
            }
        }, 0, userServiceHeader.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.append(ssUserService)
        // The separators are appended outside the spans, so tapping them does nothing.
        sp.append("、")

        val privacyServiceHeader = mContext.getString(R.string.string_privacy_agreement_title_)
        val ssPrivacyService = SpannableString(privacyServiceHeader)
        ssPrivacyService.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Router.navigateTo(mContext, Config.USER_PRIVATE_POLICY)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = mContext.getColor(R.color.blue_1766df)
                ds.isUnderlineText = false
            }
        }, 0, privacyServiceHeader.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.append(ssPrivacyService)
        sp.append("、")

        val personalServiceHeader = mContext.getString(R.string.string_personal_agreement_title_)
        val ssPersonalService = SpannableString(personalServiceHeader)
        ssPersonalService.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Router.navigateTo(mContext, Config.USER_PERSONAL_POLICY)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = mContext.getColor(R.color.blue_1766df)
                ds.isUnderlineText = false
            }
        }, 0, personalServiceHeader.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.append(ssPersonalService)
        sp.append("、")

        val thirdServiceHeader = mContext.getString(R.string.string_third_agreement_title_)
        val ssThirdService = SpannableString(thirdServiceHeader)
        ssThirdService.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Router.navigateTo(mContext, Config.USER_THIRD_POLICY)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = mContext.getColor(R.color.blue_1766df)
                ds.isUnderlineText = false
            }
        }, 0, thirdServiceHeader.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.append(ssThirdService)
        sp.append("，")
        sp.append("了解相关权限使用详细信息。如你同意，请点击“同意”开始接受我们的服务。")
        // Without LinkMovementMethod, the TextView does not send taps to ClickableSpan.onClick and
        // the titles would not respond.
        findViewById<TextView>(R.id.tvGo).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvGo).highlightColor =
            mContext.getColor(R.color.gray_f7f8fc)
        findViewById<TextView>(R.id.tvGo).text = sp
    }

    /**
     * Callers pass this to react to the user's choice. If it is null, both buttons only dismiss
     * the dialog.
     */
    interface OnClickListener {
        fun onCancelClick()
        fun onFirmClick()
    }
}
