/*
 * Click listener that turns a click on any view into onBackPressed on the held DictData activity,
 * so the tapped view acts like the back key.
 */
package app.ui2;

import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.DictData;

public final class BackClickListener implements View.OnClickListener {
    public final DictData activity;

    public BackClickListener(DictData dictData) {
        this.activity = dictData;
    }

    @Override
    public final void onClick(View view) {
        DictData dictData = this.activity;
        dictData.onBackPressed();
    }
}
