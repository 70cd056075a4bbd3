/*
 * Zero-size view that draws nothing and only carries guideline positions in its
 * `ConstraintParams`. Each setter writes begin, end or percent and reapplies the params so the
 * parent lays out again. It stays `GONE`, because its `setVisibility` override ignores every call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public final class GuidelineView extends View {
    public GuidelineView(Context context) {
        super(context);
        // Goes through super because this class's own `setVisibility` does nothing.
        super.setVisibility(View.GONE);
    }

    @Override
    public final void draw(Canvas canvas) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setGuidelineBegin(int i) {
        // The layout params must be the parent's `ConstraintParams`; other types fail at the cast,
        // and null fails at the field write.
        ConstraintParams layoutParams = (ConstraintParams) getLayoutParams();
        layoutParams.guideBegin = i;
        setLayoutParams(layoutParams);
    }

    public void setGuidelineEnd(int i) {
        ConstraintParams layoutParams = (ConstraintParams) getLayoutParams();
        layoutParams.guideEnd = i;
        setLayoutParams(layoutParams);
    }

    public void setGuidelinePercent(float f) {
        ConstraintParams layoutParams = (ConstraintParams) getLayoutParams();
        layoutParams.guidePercent = f;
        setLayoutParams(layoutParams);
    }

    /**
     * Ignored so the view always stays `GONE`.
     */
    @Override
    public void setVisibility(int visibility) {
    }
}
