/*
 * Provider that assembles an InputViewController. It pulls a component, a view-group stream and a
 * layout inflater mapper from three dependency providers, fills an InputViewBuilder and pairs it
 * with the view-group stream.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.R;

public final class InputViewFactory implements Provider {
    public final DependencyProvider componentProvider;
    public final DependencyProvider viewGroupProvider;
    public final DependencyProvider asyncLayoutInflaterFactoryProvider;

    public InputViewFactory(ComponentProvider component, DependencyProvider viewGroupProvider, DependencyProvider asyncLayoutInflaterFactoryProvider) {
        this.componentProvider = component;
        this.viewGroupProvider = viewGroupProvider;
        this.asyncLayoutInflaterFactoryProvider = asyncLayoutInflaterFactoryProvider;
    }

    @Override  // com.belrorix.camerakit.internal.Provider
    public final Object get() {
        // Dependencies are fetched on every get, before the null checks, so each call builds a new
        // controller from the providers' current values.
        InternalComponent component = (InternalComponent) this.componentProvider.get();
        EventStream viewGroupProvider = (EventStream) this.viewGroupProvider.get();
        InvokableMapper asyncLayoutInflaterFactory = (InvokableMapper) this.asyncLayoutInflaterFactoryProvider.get();
        ArgChecks.checkNotNullParameter(component, "component");
        ArgChecks.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
        ArgChecks.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        InputViewBuilder builder = new InputViewBuilder();
        builder.component = component;
        // One component serves as both component and scope component, and it must also be a
        // ContextComponent for the cast below.
        builder.scopeComponent = component;
        Context context = ((ContextComponent) component).getContext();
        Integer styleResId = R.style.ThemeOverlay_CameraKit_Lenses_Input;
        // Wraps the component's context with the lenses input theme overlay, through an
        // initializer held by a SyncLazy.
        builder.source = new ThemedContextHolder(new SyncLazy(new ThemedContextInitializer(context, styleResId), null));
        builder.enabledStream = EventStream.of(Boolean.FALSE);
        builder.layoutInflaterFactory = asyncLayoutInflaterFactory;
        return new InputViewController(builder, viewGroupProvider);
    }
}
