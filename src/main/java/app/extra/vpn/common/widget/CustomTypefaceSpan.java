/*
 * Span that renders text in a given Typeface object. applyTypeface keeps the bold or italic style
 * of the paint's earlier typeface by faking any style the new typeface lacks.
 */
package app.extra.vpn.common.widget;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    public static void applyTypeface(Paint paint, Typeface typeface) {
        Typeface oldTypeface = paint.getTypeface();
        int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
        // styles the old typeface had but the new one lacks are faked
        int fake = oldStyle & ~typeface.getStyle();
        // Example: old style 3 (bold italic) and new style 0 gives fake 3, so fake bold is set and
        // the text is skewed by -0.25.
        if ((fake & 1) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & 2) != 0) {
            paint.setTextSkewX(-0.25F);
        }

        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        applyTypeface(tp, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        // Measuring uses the same typeface as drawing, so the measured width matches the drawn
        // text.
        applyTypeface(textPaint, this.typeface);
    }
}
