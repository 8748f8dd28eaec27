/*
 * A factory binding that derives a scoped extension registry for a session. It resolves the
 * registry, the session and the dispose-on-close bag, and requires the session and the bag to be
 * non-null. It asks Extension.Registry.Companion to scope the registry by the Session class name
 * and the session. A scoped registry that comes back is added to the bag and returned, and null is
 * returned when either the registry or the scoped result is null.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.extension.Extension;

public final class SessionScopeProvider implements BindingFactory {
   public final DependencyProvider disposeOnCloseProvider;
   public final DependencyProvider registryProvider;
   public final DependencyProvider sessionProvider;

   public SessionScopeProvider(DependencyProvider registryProvider, DependencyProvider sessionProvider, DependencyProvider disposeOnCloseProvider) {
      this.registryProvider = registryProvider;
      this.sessionProvider = sessionProvider;
      this.disposeOnCloseProvider = disposeOnCloseProvider;
   }

   @Override
   public final Object get() {
      Extension.Registry registry = (Extension.Registry)this.registryProvider.get();
      SessionHandle session = (SessionHandle)this.sessionProvider.get();
      DisposableBag disposeOnClose = (DisposableBag)this.disposeOnCloseProvider.get();
      NullChecks.checkParameter(session, "session");
      NullChecks.checkParameter(disposeOnClose, "disposeOnClose");
      // A null registry is allowed and leads to null, while a null session or bag fails its check
      // above.
      if (registry != null) {
         // The scope is named after the Session class, with '$' separators replaced by '.'
         Extension.ScopedRegistry scopedRegistry = Extension.Registry.Companion.with(registry,
               StringReplacer.replace(StringReplacer.replace(ClassReflection.classOf(Session.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."),
               session);
         // The scope name also drops the suffix that the class string carries when Kotlin
         // reflection is unavailable.
         if (scopedRegistry != null) {
            disposeOnClose.add(CloseableDisposables.of(scopedRegistry));
            return scopedRegistry;
         }
      }

      return null;
   }
}
