/*
 * Robolectric tests for MyMathView, a WebView that renders TeX. setText stores the formula and
 * loads a page through loadDataWithBaseURL. The tests read that page from ShadowWebView and check
 * that it holds the formula and loads the chosen engine's script. They also confirm that the
 * packed asset the page points to exists and is not empty.
 */
package com.brinevia.allinoneformula.free.Model;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MyMathViewTest {
    private static final String TEX = "$$E = mc^2$$";

    /**
     * Reads a single byte, so true means the asset exists and has content, and a missing asset
     * makes open throw and fails the test.
     */
    private static boolean asset(Context c, String path) throws Exception {
        try (InputStream in = c.getAssets().open(path)) {
            return in.read() != -1;
        }
    }

    @Test // default engine is KaTeX: the page loads katex from the packed assets and holds the formula
    public void rendersWithKatexByDefault() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        MyMathView view = new MyMathView(c);
        view.setText(TEX);
        assertEquals(TEX, view.getText());
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(view).getLastLoadDataWithBaseURL();
        // Using the asset root as the base URL lets the page's relative paths such as
        // katex/katex.min.js load from the packed assets.
        assertEquals("file:///android_asset/", page.baseUrl);
        assertTrue(page.data.contains(TEX));
        assertTrue(page.data.contains("katex/katex.min.js"));
        assertTrue(page.data.contains("renderMathInElement"));
        assertFalse(page.data.contains("mathjax"));
        assertTrue(asset(c, "katex/katex.min.js"));
        assertTrue(asset(c, "katex/contrib/auto-render.min.js"));
        assertTrue(view.getSettings().getJavaScriptEnabled());
    }

    @Test // setEngine(MATHJAX) switches the page to MathJax, still holding the formula
    public void rendersWithMathJaxWhenChosen() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        MyMathView view = new MyMathView(c);
        // setEngine is called before setText, so the page recorded afterwards is the one built
        // after the switch.
        view.setEngine(MyMathView.MATHJAX);
        view.setText(TEX);
        String data = shadowOf(view).getLastLoadDataWithBaseURL().data;
        assertTrue(data.contains(TEX));
        assertTrue(data.contains("mathjax/tex-svg.js"));
        assertFalse(data.contains("katex"));
        assertTrue(asset(c, "mathjax/tex-svg.js"));
    }
}
