/*
 * Gives typed access to the views of the spinner popup layout. The inflate methods turn the layout
 * resource into a view tree and hand its root to bind. bind looks up the text and progress-bar
 * children by id and keeps them, with the root, in final fields. Callers that already have an
 * inflated root can call bind directly, and the result needs no further view lookups.
 */
package com.quavebex.cameo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavebex.cameo.R;

public final class ImglyPopupActivitySpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same RelativeLayout as rootView, because bind casts the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout progressView;

  private ImglyPopupActivitySpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView progress, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressView) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImglyPopupActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so the parent only supplies layout parameters, then adds the view
   * itself when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ImglyPopupActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imgly_popup_activity_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImglyPopupActivitySpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast here, after both lookups succeed, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than with the missing-view message.
      RelativeLayout progressView = (RelativeLayout) rootView;

      return new ImglyPopupActivitySpinnerBinding((RelativeLayout) rootView, progress, progressBar,
          progressView);
    }
    // Reached only through a break, with id holding the lookup that failed, so a layout lacking
    // progressBar reports the full resource name of progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
