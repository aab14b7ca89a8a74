/*
 * Loads a string resource from the activity and shows it in the TextView as styled text parsed
 * from HTML markup.
 */
package app.ui;

import android.text.Html;
import android.widget.TextView;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.PhysicsFormulaList;

public final class HtmlTextSetter {
    public static void setHtmlText(PhysicsFormulaList activity, int resId, TextView textView) {
        textView.setText(Html.fromHtml(activity.getString(resId)));
    }
}
