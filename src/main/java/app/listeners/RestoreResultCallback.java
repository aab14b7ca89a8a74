package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.g;
import com.brinevia.allinoneformula.free.Activity.Advanced.BuyPro;
import com.brinevia.allinoneformula.free.R;

import r2.n;

/**
 * Receives the restore outcome: a() sets treat_done and offers a RELOAD snackbar, while b()
 * reports that nothing was found.
 */
public final class RestoreResultCallback implements n.i_2 {
    public final BuyPro activity;

    public RestoreResultCallback(BuyPro buyPro) {
        activity = buyPro;
    }

    @Override
    public final void a() {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext()).edit();

        // apply() updates memory at once and writes to disk in the background, so the snackbar
        // does not wait on storage.
        edit.putBoolean("treat_done", true);
        edit.apply();
        BuyPro buyPro = activity;
        // Mode 0 is used, so RELOAD recreates BuyPro and then exits the process.
        RestartOrBackListener restartOrBackListener = new RestartOrBackListener(buyPro, 0);

        View view = buyPro.findViewById(R.id.coordinatorPro);
        ViewGroup viewGroup = null;
        int[] snackbarAttrs = Snackbar.t;
        // Walk up to a CoordinatorLayout, else the content view or the outermost FrameLayout
        while (true) {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == 16908290) { // android.R.id.content
                    viewGroup = (ViewGroup) view;
                    break;
                }
                // viewGroup is overwritten by each FrameLayout passed, so the one kept is the
                // outermost.
                viewGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            // If coordinatorPro is not found, the loop ends on its first pass and viewGroup stays
            // null, which leads to the exception below.
            if (view == null) {
                break;
            }
        }
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        TypedArray attributes = context.obtainStyledAttributes(Snackbar.t);
        // Both attributes must resolve; if either is -1, design_layout_snackbar_include is
        // inflated instead of the material layout.
        int resourceId = attributes.getResourceId(0, -1);
        int resourceId2 = attributes.getResourceId(1, -1);
        attributes.recycle();
        View contentView = inflater.inflate(resourceId == -1 || resourceId2 == -1 ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, viewGroup, false);
        Snackbar snackbar = new Snackbar(context, viewGroup, contentView, (SnackbarContentLayout) contentView);
        // The message and action views belong to the first child of snackbar.c, cast to
        // SnackbarContentLayout.
        TextView messageView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView();
        messageView.setText("Purchase restored! Reload the app");
        snackbar.e = 0;
        int color1 = buyPro.getResources().getColor(R.color.colorPrimary);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(color1);
        Button actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
        // A non-empty label shows the action; with this literal, the action is always shown with
        // RELOAD.
        if (!TextUtils.isEmpty("RELOAD")) {
            snackbar.s = true;
            actionView.setVisibility(0);
            actionView.setText("RELOAD");
            actionView.setOnClickListener(new m5.i_2(snackbar, restartOrBackListener));
        } else {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            snackbar.s = false;
        }
        // Show the snackbar through the snackbar manager
        g manager = g.b();
        int duration = snackbar.h();
        BaseTransientBottomBar$c callback = snackbar.m;
        synchronized (manager.a) {
            // If this callback is already current, only its duration is replaced, and its messages
            // on manager.b are removed before manager.d is called with it.
            if (manager.c(callback)) {
                g.c_2 current = manager.c;

                current.b = duration;
                manager.b.removeCallbacksAndMessages(current);
                manager.d(manager.c);
            } else {
                // A queued entry for the same callback keeps its place with the new duration;
                // otherwise a fresh entry replaces whatever was queued.
                g.c_2 next = manager.d;
                boolean isNext = false;
                if (next != null && callback != null && next.a.get() == callback) {
                    isNext = true;
                }
                if (isNext) {
                    manager.d.b = duration;
                } else {
                    manager.d = new g.c_2(duration, callback);
                }
                g.c_2 shown = manager.c;
                // When nothing is shown, or manager.a(shown, 4) returns false, the queued entry
                // becomes current and the queue is emptied.
                if (!(shown != null && manager.a(shown, 4))) {
                    manager.c = null;
                    g.c_2 pending = manager.d;
                    if (pending != null) {
                        manager.c = pending;
                        manager.d = null;
                        g.b_2 pendingCallback = manager.c.a.get();
                        // If the lookup yields null, current is cleared, so no entry without a
                        // callback stays current.
                        if (pendingCallback != null) {
                            pendingCallback.a();
                        } else {
                            manager.c = null;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void b() {
        BuyPro buyPro = this.activity;
        int i = BuyPro.DEFAULT_STATE;
        // When the restore finds nothing, the user only gets a toast and no preference is changed.
        buyPro.showToast("No purchase history found");
    }
}
