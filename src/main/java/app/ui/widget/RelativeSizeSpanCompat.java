/*
 * Scales text by the given proportion, passing it unchanged to RelativeSizeSpan.
 */
package app.ui.widget;

import android.text.style.RelativeSizeSpan;

public final class RelativeSizeSpanCompat extends RelativeSizeSpan {
    public RelativeSizeSpanCompat(float proportion) {
        super(proportion);
    }
}
