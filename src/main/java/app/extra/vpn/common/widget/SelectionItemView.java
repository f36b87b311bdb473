/*
 * Selectable row that inflates item_selection into itself: a flag image, title, description, price
 * and an end CheckBox. XML attributes fill each part, and a missing value hides its view.
 * setSelected keeps the checkbox in step with the row's selection. activate and deactivate switch
 * between an enabled row at full opacity and a disabled one at half opacity with a suffix on the
 * title.
 */
package app.extra.vpn.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.extra.vpn.R;

import app.ui.drawable.StyleableAttrs;
import app.ui.drawable.ViewIds;

public final class SelectionItemView extends RelativeLayout {

    /**
     * Inflated with this as root, so it refers to this row itself.
     */
    public View itemView;

    /**
     * Used by the constructor: a missing flag attribute gives null, which hides the image with
     * GONE.
     */
    private void setFlag(Drawable drawable){
        if(drawable !=null){
            ((ImageView) itemView.findViewById(ViewIds.img_flag)).setImageDrawable(drawable);
            itemView.findViewById(ViewIds.img_flag).setVisibility(View.VISIBLE);
        }else{

            itemView.findViewById(ViewIds.img_flag).setVisibility(View.GONE);
        }
    }

    /**
     * -1 means no flag and hides the image; any other value is loaded as a drawable resource.
     */
    public final void setFlag(int resId) {
        if (resId != -1) {
            ((ImageView) itemView.findViewById(ViewIds.img_flag)).setImageResource(resId);
            ((ImageView) itemView.findViewById(ViewIds.img_flag)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) itemView.findViewById(ViewIds.img_flag)).setVisibility(View.GONE);
        }

    }

    public final void setTitle(String title) {
        TextView titleView = (TextView) itemView.findViewById(ViewIds.tv_title);
        titleView.setText(title);

    }

    /**
     * Null hides the description with GONE; any other string, even an empty one, is shown.
     */
    public final void setDescription(String description){

        if (description != null) {
            TextView descriptionView = (TextView) itemView.findViewById(ViewIds.tv_description);
            descriptionView.setText(description);
            descriptionView = (TextView) this.itemView.findViewById(ViewIds.tv_description);
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            TextView descriptionView = (TextView) itemView.findViewById(ViewIds.tv_description);
            descriptionView.setVisibility(View.GONE);
        }

    }

    /**
     * 1 gives the crowd icon and 2 the right arrow. Any other value, including the default 0,
     * keeps the check-state drawable on the CheckBox background.
     */
    public final void setEndAction(int endAction) {
        int background = R.drawable.ic_check_state;
        switch(endAction) {
            case 1:
                background = R.drawable.ic_crowd;
                break;
            case 2:
                background = R.drawable.ic_arrowright;
        }

        ((CheckBox) itemView.findViewById(ViewIds.img_check)).setBackgroundResource(background);
    }

    public final void setPrice(String price) {
        TextView priceView;
        // Null hides the price with GONE; any other string is shown.
        if (price != null) {
            priceView = (TextView) itemView.findViewById(ViewIds.tv_price);
            priceView.setText(price);
            priceView = (TextView) itemView.findViewById(ViewIds.tv_price);
            priceView.setVisibility(View.VISIBLE);
        } else {
            priceView = (TextView) itemView.findViewById(ViewIds.tv_price);
            priceView.setVisibility(View.GONE);
        }

    }

    @Override
    public void setSelected(boolean isSelected) {
        // Deselecting unchecks the box too, so the box always matches the row's selection.
        super.setSelected(isSelected);
        ((CheckBox) itemView.findViewById(ViewIds.img_check)).setChecked(isSelected);
    }

    /**
     * Setting the whole title removes any suffix that deactivate appended.
     */
    public final void activate(String title) {
        this.setEnabled(true);
        CheckBox check = (CheckBox) itemView.findViewById(ViewIds.img_check);
        check.setEnabled(true);
        TextView titleView = (TextView) itemView.findViewById(ViewIds.tv_title);
        titleView.setText(title);
        ((TextView) itemView.findViewById(ViewIds.tv_title)).setAlpha(1.0F);
        ((TextView) itemView.findViewById(ViewIds.tv_price)).setAlpha(1.0F);

    }

    public final void deactivate() {
        this.setEnabled(false);
        CheckBox check = (CheckBox) itemView.findViewById(ViewIds.img_check);
        check.setEnabled(false);
        TextView titleView = (TextView) itemView.findViewById(ViewIds.tv_title);
        Context context = this.getContext();
        // The suffix is appended on every call, so two calls leave it on the title twice.
        titleView.append(context != null ? context.getString(R.string.current) : null);
        ((TextView) itemView.findViewById(ViewIds.tv_title)).setAlpha(0.5F);
        ((TextView) itemView.findViewById(ViewIds.tv_price)).setAlpha(0.5F);
    }

    public SelectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View itemView = View.inflate(context, R.layout.item_selection, this);
        this.itemView = itemView;
        if (context != null) {
            // StyleableAttrs.SelectionItemView indices: 2 is the flag, 4 the title, 1 the
            // description, 3 the price and 0 the end action.
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.SelectionItemView);
            if (a != null) {
                setFlag(a.getDrawable(2));
                setTitle(a.getString(4));
                setDescription(a.getString(1));
                setPrice(a.getString(3));
                setEndAction(a.getInt(0, 0));
                a.recycle();
            }
        }
    }
}
