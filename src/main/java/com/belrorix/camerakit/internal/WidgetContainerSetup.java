package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sets up a container (ids from containerIds) holding one widget view (ids from widgetIds) for
 * each factory position in the root view, reusing those already there, laid out by the applier.
 * Gives the widget views by position.
 */
public final class WidgetContainerSetup implements Mapper {
    public final List factories;
    public final Map containerIds;
    public final Map widgetIds;
    public final WidgetLayoutApplier layoutApplier;

    public WidgetContainerSetup(List factories, Map containerIds, Map widgetIds, WidgetLayoutApplier layoutApplier) {
        this.factories = factories;
        this.containerIds = containerIds;
        this.widgetIds = widgetIds;
        this.layoutApplier = layoutApplier;
    }

    @Override
    public final Object apply(Object value) {
        ViewGroup root = (ViewGroup) value;
        ArrayList<View> widgets = new ArrayList<>(factories.size());
        for (int i = 0; i < factories.size(); i++) {
            int containerId = (Integer) containerIds.get(i);
            int widgetId = (Integer) widgetIds.get(i);
            ViewGroup container = root.findViewById(containerId);
            if (container == null) {
                container = new FrameLayout(root.getContext());
                container.setId(containerId);
                layoutApplier.apply(root, container);
                root.addView(container);
            }
            View widget = container.findViewById(widgetId);
            if (widget == null) {
                widget = new FrameLayout(root.getContext());
                widget.setId(widgetId);
                container.addView(widget);
            }
            widgets.add(widget);
        }
        return widgets;
    }
}
