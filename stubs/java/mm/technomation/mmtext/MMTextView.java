/*
 * Stand-in for the MMText library (not served here): a TextView that shows Myanmar text. The
 * platform's own fonts draw it, so setMyanmarText sets the text as it is.
 */
package mm.technomation.mmtext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MMTextView extends TextView {
    public MMTextView(Context context) {
        super(context);
    }

    public MMTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyanmarText(String text) {
        setText(text);
    }
}
