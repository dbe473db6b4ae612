/*
 * Defines a clickable text span whose only effect is on drawing: updateDrawState turns underlining
 * on or off according to the constructor flag, and clicks do nothing.
 */
package com.telbetia.streaming.data.Utility;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class TextSpannable extends ClickableSpan {

    private boolean isUnderline = true;

    /**
     * Constructor
     */
    public TextSpannable(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(isUnderline);
    }

    @Override
    public void onClick(View widget) {

    }
}
