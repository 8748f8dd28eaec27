/*
 * Gives typed access to the views of the confirm dialog layout: two buttons, two text views and
 * the root background. inflate builds the tree from the layout resource and passes its root to
 * bind. bind looks up each child by id and stops at the first one that is absent; otherwise it
 * stores all of them in final fields for the caller to wire up.
 */
package com.quavebex.cameo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavebex.cameo.R;

public final class ImglyPopupConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final Button disagreeButton;

  /**
   * Same object as rootView; bind takes it from the root rather than from a child lookup, so the
   * root must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout notificationBackground;

  @NonNull
  public final TextView titleText;

  private ImglyPopupConfirmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button agreeButton, @NonNull TextView contentText, @NonNull Button disagreeButton,
      @NonNull RelativeLayout notificationBackground, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.contentText = contentText;
    this.disagreeButton = disagreeButton;
    this.notificationBackground = notificationBackground;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImglyPopupConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout parameters during inflation; it must be non-null if
   * attachToParent is true, since the view is then added to it directly.
   */
  @NonNull
  public static ImglyPopupConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imgly_popup_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks agreeButton, contentText, disagreeButton and titleText in that order; if both
   * contentText and titleText were absent, id would still be R.id.contentText at the break, so
   * only that name is reported.
   */
  @NonNull
  public static ImglyPopupConfirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agreeButton;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.disagreeButton;
      Button disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      RelativeLayout notificationBackground = (RelativeLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ImglyPopupConfirmDialogBinding((RelativeLayout) rootView, agreeButton, contentText,
          disagreeButton, notificationBackground, titleText);
    }
    // Uses the resources of rootView to turn the failed id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
