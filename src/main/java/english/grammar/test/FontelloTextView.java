/*
 * A TextView whose typeface is loaded from the asset font each time one is constructed; its only
 * constructor takes (Context, AttributeSet), so it is meant to be inflated from layout XML.
 */
package english.grammar.test;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the app's own font, fonts/fontello.ttf in the assets.
 */
public class FontelloTextView extends TextView {

    public FontelloTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/fontello.ttf"));
    }
}
