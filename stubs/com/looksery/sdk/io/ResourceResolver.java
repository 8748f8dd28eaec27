// Stand-in for the native lens engine's Java API (com.looksery.sdk, not served anywhere): resolves
// the resources (files, assets) lenses name.
package com.looksery.sdk.io;

public interface ResourceResolver {
}
