package app.listeners;

import android.text.Html;
import android.widget.TextView;

import com.brinevia.allinoneformula.free.Activity.Advanced.ContentData;

public final class HtmlTextUtils {

    /**
     * resId must be a string resource id; its text is parsed as HTML before display.
     */
    public static void setHtmlText(ContentData activity, int resId, TextView textView) {
        String title = activity.getString(resId);
        textView.setText(Html.fromHtml(title));
    }
}
