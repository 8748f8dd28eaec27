/*
 * Gives typed access to the privacy choice sheet. Its LinearLayout root holds two parallel rows,
 * one private and one public, each with a container, icon, radio button, title and subtitle.
 * inflate builds the tree from the layout resource and passes the root to bind, which resolves all
 * ten children by id and stores them in final fields. Nothing in this class links the two radio
 * buttons or reacts to taps; callers work through the exposed fields.
 */
package com.quavebex.cameo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavebex.cameo.R;

public final class ModalPrivacySheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconViewPrivate;

  @NonNull
  public final ImageView iconViewPublic;

  /**
   * Row containers for the two choices; the icon, radio and text fields are looked up from the
   * same root, not from within these rows, so their placement inside a row is not checked here.
   */
  @NonNull
  public final ConstraintLayout listItemPrivate;

  @NonNull
  public final ConstraintLayout listItemPublic;

  /**
   * Two independent RadioButton fields; this class sets neither their checked state nor any link
   * between them.
   */
  @NonNull
  public final RadioButton radioPrivate;

  @NonNull
  public final RadioButton radioPublic;

  @NonNull
  public final TextView subTitleTextPrivate;

  @NonNull
  public final TextView subTitleTextPublic;

  @NonNull
  public final TextView titleTextPrivate;

  @NonNull
  public final TextView titleTextPublic;

  private ModalPrivacySheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconViewPrivate, @NonNull ImageView iconViewPublic,
      @NonNull ConstraintLayout listItemPrivate, @NonNull ConstraintLayout listItemPublic,
      @NonNull RadioButton radioPrivate, @NonNull RadioButton radioPublic,
      @NonNull TextView subTitleTextPrivate, @NonNull TextView subTitleTextPublic,
      @NonNull TextView titleTextPrivate, @NonNull TextView titleTextPublic) {
    this.rootView = rootView;
    this.iconViewPrivate = iconViewPrivate;
    this.iconViewPublic = iconViewPublic;
    this.listItemPrivate = listItemPrivate;
    this.listItemPublic = listItemPublic;
    this.radioPrivate = radioPrivate;
    this.radioPublic = radioPublic;
    this.subTitleTextPrivate = subTitleTextPrivate;
    this.subTitleTextPublic = subTitleTextPublic;
    this.titleTextPrivate = titleTextPrivate;
    this.titleTextPublic = titleTextPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalPrivacySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters during inflation; with attachToParent true the root is
   * added to it afterwards, so it must not be null then.
   */
  @NonNull
  public static ModalPrivacySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_privacy_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ten ids in a fixed order (icons, rows, radios, subtitles, titles), private before
   * public in each pair; if radio_public is the first absent view, every earlier lookup has
   * succeeded and the message names radio_public.
   */
  @NonNull
  public static ModalPrivacySheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_view_private;
      ImageView iconViewPrivate = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPrivate == null) {
        break missingId;
      }

      id = R.id.icon_view_public;
      ImageView iconViewPublic = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPublic == null) {
        break missingId;
      }

      id = R.id.list_item_private;
      ConstraintLayout listItemPrivate = ViewBindings.findChildViewById(rootView, id);
      if (listItemPrivate == null) {
        break missingId;
      }

      id = R.id.list_item_public;
      ConstraintLayout listItemPublic = ViewBindings.findChildViewById(rootView, id);
      if (listItemPublic == null) {
        break missingId;
      }

      id = R.id.radio_private;
      RadioButton radioPrivate = ViewBindings.findChildViewById(rootView, id);
      if (radioPrivate == null) {
        break missingId;
      }

      id = R.id.radio_public;
      RadioButton radioPublic = ViewBindings.findChildViewById(rootView, id);
      if (radioPublic == null) {
        break missingId;
      }

      id = R.id.sub_title_text_private;
      TextView subTitleTextPrivate = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextPrivate == null) {
        break missingId;
      }

      id = R.id.sub_title_text_public;
      TextView subTitleTextPublic = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextPublic == null) {
        break missingId;
      }

      id = R.id.title_text_private;
      TextView titleTextPrivate = ViewBindings.findChildViewById(rootView, id);
      if (titleTextPrivate == null) {
        break missingId;
      }

      id = R.id.title_text_public;
      TextView titleTextPublic = ViewBindings.findChildViewById(rootView, id);
      if (titleTextPublic == null) {
        break missingId;
      }

      // The root is cast only at this point, after all lookups succeed, so a root that is not a
      // LinearLayout but has every child present fails with ClassCastException rather than the
      // missing-view message.
      return new ModalPrivacySheetBinding((LinearLayout) rootView, iconViewPrivate, iconViewPublic,
          listItemPrivate, listItemPublic, radioPrivate, radioPublic, subTitleTextPrivate,
          subTitleTextPublic, titleTextPrivate, titleTextPublic);
    }
    // Uses the resources of rootView to turn the failed id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
