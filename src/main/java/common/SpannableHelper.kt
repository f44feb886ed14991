/*
 * Turns a consent sentence into text with two tappable links. Each link opens WebViewActivity at
 * its page, with the link text as the title.
 */
package common

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zenverex.mijiemojiapp.ui.web.WebViewActivity

object SpannableHelper {

    /**
     * Fills the template's %1$s and %2$s with the two texts and makes each a link that opens its
     * page in WebViewActivity.
     */
    fun applyPrivacyLinks(
        textView: TextView,
        context: Context,
        templateRes: Int,
        agreementText: String,
        privacyText: String
    ) {
        val text = context.getString(templateRes, agreementText, privacyText)
        val spannable = SpannableString(text)
        val links = listOf(
            agreementText to WebViewActivity.USER_AGREEMENT_URL,
            privacyText to WebViewActivity.PRIVACY_POLICY_URL
        )
        for ((linkText, url) in links) {
            // indexOf takes the first match, so if the link text also appears earlier in the
            // template, the span lands there.
            val start = text.indexOf(linkText)
            // Text not found in the formatted string gets no link, and the rest still works.
            if (start < 0) continue
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.open(context, url, linkText)
                }
            }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
        // Without LinkMovementMethod, taps never reach the ClickableSpan's onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
