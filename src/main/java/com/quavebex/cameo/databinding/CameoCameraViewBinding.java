package com.quavebex.cameo.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavebex.cameo.R;

/**
 * Unlike the other bindings here, the root is the parent given to inflate, not a newly inflated
 * view.
 */
public final class CameoCameraViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextureView cameoCameraTexture;

  private CameoCameraViewBinding(@NonNull View rootView, @NonNull TextureView cameoCameraTexture) {
    this.rootView = rootView;
    this.cameoCameraTexture = cameoCameraTexture;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameoCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with a named
    // exception instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the inflated views to it. bind therefore searches parent,
    // and getRoot returns parent.
    inflater.inflate(R.layout.cameo_camera_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CameoCameraViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cameo_camera_texture;
      TextureView cameoCameraTexture = ViewBindings.findChildViewById(rootView, id);
      if (cameoCameraTexture == null) {
        break missingId;
      }

      return new CameoCameraViewBinding(rootView, cameoCameraTexture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
