/*
 * Two static helpers. One sets a MyMathView's text from a string resource looked up through a
 * DictData activity's resources. The other returns a fixed one-element iterator that holds the
 * Android coroutine exception pre-handler.
 */
package app.ui2;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.DictData;
import com.brinevia.allinoneformula.free.Model.MyMathView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class Helpers {
    public static void setTextFromResource(DictData activity, int stringId, MyMathView target) {
        target.setText(activity.getResources().getString(stringId));
    }

    // Fixed list of exception handler services, wrapped the way a service loader reports failures.
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            // The original throwable is kept as the cause, and its message is reused.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
