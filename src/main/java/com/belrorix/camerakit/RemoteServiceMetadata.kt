package com.belrorix.camerakit

/**
 * What the session sends to remote services (user agent, languages), offered to extensions.
 */
interface RemoteServiceMetadata
