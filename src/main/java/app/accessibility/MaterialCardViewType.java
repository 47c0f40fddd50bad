package app.accessibility;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import reflection.ReflectionUtils;

/**
 * Skeleton descriptor for `MaterialCardView` instances.
 *
 * MaterialCardView is the Material-themed variant of [CardView]. It behaves
 * like [CardViewType] but skips the base [addForegroundSkeleton] step.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MaterialCardViewType
    extends CardViewType {
    public final Class viewClass10 = ReflectionUtils.findClass(
        "com.google.android.material.card.MaterialCardView");

    // Empty override: nothing is added to shadows here. addBackgroundSkeleton is still inherited from
    // CardViewType.
    @Override
    public final void addForegroundSkeleton(
        @NonNull View view,
        @NonNull ArrayList shadows
    ) {
    }

    @Override
    public final Class getViewClass() {
        return viewClass10;
    }
}
