/*
 * Stand-in for the MMText library (not served here): a Button for Myanmar text.
 */
package mm.technomation.mmtext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MMButtonView extends Button {
    public MMButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
