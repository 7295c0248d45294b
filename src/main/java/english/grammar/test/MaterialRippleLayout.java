/*
 * Makes itself clickable and puts a state-list foreground over its children that draws a
 * translucent colour only while pressed.
 */
package english.grammar.test;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A clickable layout around a button's content that darkens while it is pressed.
 */
public class MaterialRippleLayout extends FrameLayout {

    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        StateListDrawable pressed = new StateListDrawable();
        // Only the pressed state has a drawable, so in every other state nothing matches and no
        // foreground is drawn.
        pressed.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0x40000000));
        setForeground(pressed);
    }
}
