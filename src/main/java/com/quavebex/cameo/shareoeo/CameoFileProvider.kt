/*
 * Declares a FileProvider whose shareable paths come from an XML resource.
 */
package com.quavebex.cameo.shareoeo

import androidx.core.content.FileProvider

import com.quavebex.cameo.R

class CameoFileProvider : FileProvider(R.xml.cameo_file_provider_paths)
