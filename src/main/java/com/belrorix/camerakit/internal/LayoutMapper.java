package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Lays out the view of a combined [view, first source's item, rectangle]: its bottom margin
 * becomes the combiner's offset for the rectangle. Gives whether the margin changed.
 */
public final class LayoutMapper implements Mapper {
    public final SourceCombiner combiner;

    public LayoutMapper(SourceCombiner combiner) {
        this.combiner = combiner;
    }

    @Override
    public final Object apply(Object value) {
        List values = (List) value;
        View view = (View) values.get(0);
        int margin = (Integer) combiner.bottomMarginOffset.apply(values.get(2));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams
                && ((ViewGroup.MarginLayoutParams) params).bottomMargin != margin) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = margin;
            view.setLayoutParams(params);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
