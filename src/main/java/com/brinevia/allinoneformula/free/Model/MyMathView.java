/*
 * Renders formula text by wrapping it in a full HTML page and loading that into the WebView with
 * the assets folder as base. setText stores the text and reloads at once, so the engine field is
 * read at that moment. page picks the KaTeX or MathJax scripts from assets, and for KaTeX it
 * appends a call that renders double-dollar spans as display math and single-dollar spans inline.
 */
package com.brinevia.allinoneformula.free.Model;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Shows formula text (TeX between $$, or HTML) in a WebView. The engine renders it: 0 = KaTeX (the
 * default), 1 = MathJax, both from the app's assets. setEngine must come before setText.
 */
public class MyMathView extends WebView {
    public static final int KATEX = 0;
    public static final int MATHJAX = 1;
    /**
     * page() treats any value other than MATHJAX as KaTeX.
     */
    private int engine = KATEX;
    private String text = "";

    public MyMathView(Context context) {
        this(context, null);
    }

    public MyMathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both engines render by script, so without JavaScript the raw TeX would show.
        getSettings().setJavaScriptEnabled(true);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public void setText(String text) {
        this.text = text;
        // The base URL makes relative paths such as katex/katex.min.js resolve inside the app's
        // assets.
        loadDataWithBaseURL("file:///android_asset/", page(), "text/html", "utf-8", null);
    }

    public String getText() {
        return text;
    }

    private String page() {
        String head = engine == MATHJAX
                ? "<script src='mathjax/tex-svg.js'></script>"
                : "<link rel='stylesheet' href='katex/katex.min.css'>"
                + "<script src='katex/katex.min.js'></script><script src='katex/contrib/auto-render.min.js'></script>";
        // MathJax gets no render call, because its tex-svg script typesets the page itself on
        // load.
        String render = engine == MATHJAX ? ""
                : "<script>renderMathInElement(document.body,{delimiters:[{left:'$$',right:'$$',display:true},"
                + "{left:'$',right:'$',display:false}]});</script>";
        // The text goes into the body unescaped, so any HTML in it stays markup; text $$F=ma$$
        // yields a body of $$F=ma$$ followed by the KaTeX render script.
        return "<!DOCTYPE html><html><head><meta name='viewport' content='width=device-width'>" + head
                + "</head><body>" + text + render + "</body></html>";
    }
}
