/*
 * Gives typed access to the views of the error dialog layout, which has one button where the
 * confirm dialog has two. inflate builds the tree from the layout resource and hands the root to
 * bind. bind finds the button and both text views by id and keeps them, plus the root, in final
 * fields, or throws naming the first view it could not find.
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

public final class ImglyPopupErrorDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final TextView contentText;

  /**
   * Points at the root itself, so this field and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout notificationBackground;

  @NonNull
  public final TextView titleText;

  private ImglyPopupErrorDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button agreeButton, @NonNull TextView contentText,
      @NonNull RelativeLayout notificationBackground, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.contentText = contentText;
    this.notificationBackground = notificationBackground;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImglyPopupErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImglyPopupErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imgly_popup_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up agreeButton, contentText and titleText in that order; the root cast sits between the
   * second and third lookups, so a root that is not a RelativeLayout fails there with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public static ImglyPopupErrorDialogBinding bind(@NonNull View rootView) {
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

      RelativeLayout notificationBackground = (RelativeLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ImglyPopupErrorDialogBinding((RelativeLayout) rootView, agreeButton, contentText,
          notificationBackground, titleText);
    }
    // id still holds the failed lookup's id here, which getResourceName turns into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
