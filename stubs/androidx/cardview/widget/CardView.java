// Stands in for androidx.cardview.widget.CardView (AAR only): a FrameLayout with a card elevation and its rounded card background.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private float cardElevation;

    public CardView(Context context) {
        super(context);
        // The card always has its rounded background: the light card colour, 2 dp corners.
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(2 * context.getResources().getDisplayMetrics().density);
        setBackground(card);
    }

    public float getCardElevation() {
        return cardElevation;
    }

    public void setCardElevation(float elevation) {
        cardElevation = elevation;
    }
}
