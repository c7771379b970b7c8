package helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * A map tool button that is switched on (shown and enabled) or off (dimmed and disabled), or
 * only dimmed.
 */
public class ToolButton extends MaterialButton {

    public ToolButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActive(boolean active) {
        setEnabled(active);
        setAlpha(active ? 1f : 0.5f);
        if (active) setVisibility(View.VISIBLE);
    }

    public void setInactive(boolean inactive) {
        setActive(!inactive);
    }

    /** Dims it; it stays enabled. */
    public void setDimmed(boolean dimmed) {
        setAlpha(dimmed ? 0.5f : 1f);
    }
}
