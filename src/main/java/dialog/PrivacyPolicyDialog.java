/*
 * Shows a modal consent dialog whose message embeds two clickable agreement links. Agreeing
 * dismisses it and notifies the caller's AgreementListener, while disagreeing dismisses it and
 * finishes the host activity. The constructor inflates the layout and then calls fillPolicyText,
 * which builds the message from plain text and spans made by createAgreementSpan. Clicking a span
 * opens the matching page in WebPageFragment. createLinkSpan gives other callers the same styled
 * link for any URL or content.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welsalia.common.AppHolder;
import com.welsalia.common.R;
import com.welsalia.common.module.web.WebPageFragment;
import com.welsalia.common.util.AdAuditHelper;
import com.welsalia.common.util.AgreementUtil;

public class PrivacyPolicyDialog extends Dialog {

    /**
     * The host activity, used both to read theme colors for the link text and to launch the web
     * pages.
     */
    private final Context context;

    public PrivacyPolicyDialog(@NonNull Activity activity, final AgreementListener agreementListener) {
        super(activity, R.style.mydialog);
        this.context = activity;

        setContentView(R.layout.dialog_privacy_policy_layout);
        // Outside taps and the back key are both disabled, so only the two buttons below can close
        // the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView tv_message = findViewById(R.id.tv_message);
        fillPolicyText(tv_message);

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so onAgree runs with the dialog already gone.
                PrivacyPolicyDialog.this.dismiss();
                agreementListener.onAgree();
            }
        });
        findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Declining also closes the host activity, and the listener is not called on this
                // path.
                activity.finish();
            }
        });
    }


    /**
     * Makes the whole of text one clickable span: type 0 opens the user agreement URL and any
     * other value opens the privacy policy URL, with text passed along to the page.
     */
    private static SpannableString createAgreementSpan(final Context context, final String text, final int type) {
        SpannableString ss = new SpannableString(text);
        ClickableSpan clickAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // For the privacy link (type 1) on one specific app channel, a scroll-to-bottom
                // listener is registered before the page opens, so reaching the end of the page
                // calls markAsAuditor with a fixed label.
                if (type == 1 && AppHolder.Companion.getChannel(context).equals("vivo")) {
                    // vivo 渠道监听隐私政策滚动到底
                    WebPageFragment.Companion.setOnScrollToBottomListener(new WebPageFragment.OnScrollToBottomListener() {
                        @Override
                        public void onScrollToBottom() {
                            AdAuditHelper.instance.markAsAuditor("\u9690\u79c1\u653f\u7b56\u6eda\u52a8\u5230\u5e95");
                        }
                    });
                }
                String url = type == 0 ? AgreementUtil.getUserAgreementUrl() : AgreementUtil.getPrivacyPolicyUrl();
                WebPageFragment.Companion.startWithUrl(context, url, text, false, null, true, true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                try {
                    // Link color comes from the activity theme's colorPrimary and falls back to
                    // green if the theme lacks it. Any exception is printed and swallowed, so
                    // drawing goes on with the paint unchanged.
                    TypedArray arr = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
                    int color = arr.getColor(0, Color.GREEN);
                    ds.setColor(color);
                    arr.recycle();
                    ds.setUnderlineText(false);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        };

        ss.setSpan(clickAgreement, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString createLinkSpan(final Context context, final String text, final String url, final Integer color) {
        SpannableString ss = new SpannableString(text);
        ClickableSpan clickAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Strings with an http, https or file scheme are loaded as URLs; anything else is
                // handed to startWithContent instead.
                if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
                    WebPageFragment.Companion.startWithUrl(context, url, text, false, null, true, true);
                } else {
                    WebPageFragment.Companion.startWithContent(context, url, text, false, null, true, true);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                try {
                    // An explicit color argument takes priority; with null, the theme's
                    // colorPrimary is used, as in createAgreementSpan.
                    if (color != null) {
                        ds.setColor(color);
                    } else {
                        TypedArray arr = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
                        int colorCfg = arr.getColor(0, Color.GREEN);
                        ds.setColor(colorCfg);
                        arr.recycle();
                    }
                    ds.setUnderlineText(false);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        };

        ss.setSpan(clickAgreement, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private void fillPolicyText(TextView tv_message) {
        tv_message.setLineSpacing(8, 1f);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links
        // would draw but not respond.
        tv_message.setMovementMethod(LinkMovementMethod.getInstance());
        // Segments are appended in reading order: lead-in, user agreement link, connector, privacy
        // link, then the closing statement.
        tv_message.setText("您点击“同意“即表示您已阅读并同意");
        tv_message.append(createAgreementSpan(context, "《用户协议》", 0));
        tv_message.append("以及");
        tv_message.append(createAgreementSpan(context, "《隐私政策》", 1));
        tv_message.append("我们依据最新的法律，向您说明该软件的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款我们承诺： \n" +
                "我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息;如果未经您的授权．我们不会使用您的个人信息用于您未授权的其他途径或目的。");
    }
}
