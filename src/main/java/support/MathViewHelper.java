package support;

import android.content.Context;

import com.brinevia.allinoneformula.free.Model.MyMathView;

public final class MathViewHelper {
    /** Resolves the string resource, then sets it as the math view's text. */
    public static void setMathText(Context context, int stringId, MyMathView target) {
        target.setText(context.getResources().getString(stringId));
    }
}
