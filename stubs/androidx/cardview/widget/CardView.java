// Stands in for androidx.cardview.widget.CardView (AAR only): a FrameLayout with a card elevation.
package androidx.cardview.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private float cardElevation;

    public CardView(Context context) {
        super(context);
    }

    public float getCardElevation() {
        return cardElevation;
    }

    public void setCardElevation(float elevation) {
        cardElevation = elevation;
    }
}
