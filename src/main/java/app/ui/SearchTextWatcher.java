/*
 * Refilters the Dictionary activity's adapter on every text change, passing the current text to
 * the adapter's filter and then notifying the adapter; the before and after callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.Dictionary;

public final class SearchTextWatcher implements TextWatcher {
    public final Dictionary activity;

    public SearchTextWatcher(Dictionary activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.activity.adapter.filter.filter(charSequence);
        this.activity.adapter.notifyDataSetChanged();
    }
}
