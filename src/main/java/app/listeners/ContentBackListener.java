/*
 * Click handler that forwards a view click to the ContentData activity's onBackPressed, so an
 * on-screen button takes the same path as the back key.
 */
package app.listeners;

import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Advanced.ContentData;

public final class ContentBackListener implements View.OnClickListener {
    public final ContentData contentData;

    public ContentBackListener(ContentData contentData) {
        this.contentData = contentData;
    }

    @Override
    public final void onClick(View view) {
        ContentData contentData = this.contentData;
        contentData.onBackPressed();
    }
}
