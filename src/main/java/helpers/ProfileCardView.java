package helpers;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/**
 * The card overlay at the top of a map screen, cardHeight px high.
 */
public class ProfileCardView extends FrameLayout {

    public ProfileCardView(Context context, int cardHeight, CardParams params) {
        super(context);
        int margin = (int) params.avatarMargin;
        setPadding(margin, (int) params.topInset + margin, margin, margin);
        setMinimumHeight(cardHeight);
        setBackgroundColor(Color.argb(0x33, 0xFF, 0xFF, 0xFF));
    }
}
