package com.quavebex.cameo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavebex.cameo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ly.img.android.pesdk.ui.widgets.EditorRootView;
import ly.img.android.pesdk.ui.widgets.ToolContainer;

/**
 * Binds the video editor screen. The constructor takes thirteen child views plus the root, and the
 * root is also exposed as videoEditorRootview.
 */
public final class CameoVideoEditorActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actionBarButtonsEditor;

  @NonNull
  public final LinearLayout actionBarButtonsPlayback;

  @NonNull
  public final EditorRootView editorParentView;

  @NonNull
  public final FrameLayout editorPreviewContainer;

  @NonNull
  public final Button editorToolbarButtonEdit;

  @NonNull
  public final Button editorToolbarButtonSend;

  @NonNull
  public final Button editorToolbarLeftButton;

  @NonNull
  public final Button editorToolbarRightButton;

  @NonNull
  public final MaterialButton publicPrivateToggle;

  @NonNull
  public final MaterialButton saveToGallery;

  @NonNull
  public final ToolContainer toolPanelContainer;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  /**
   * Holds the same object as rootView. It is cast from the root in bind, not found among its
   * children.
   */
  @NonNull
  public final CoordinatorLayout videoEditorRootview;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private CameoVideoEditorActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actionBarButtonsEditor,
      @NonNull LinearLayout actionBarButtonsPlayback, @NonNull EditorRootView editorParentView,
      @NonNull FrameLayout editorPreviewContainer, @NonNull Button editorToolbarButtonEdit,
      @NonNull Button editorToolbarButtonSend, @NonNull Button editorToolbarLeftButton,
      @NonNull Button editorToolbarRightButton, @NonNull MaterialButton publicPrivateToggle,
      @NonNull MaterialButton saveToGallery, @NonNull ToolContainer toolPanelContainer,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topAppBarLayout,
      @NonNull CoordinatorLayout videoEditorRootview) {
    this.rootView = rootView;
    this.actionBarButtonsEditor = actionBarButtonsEditor;
    this.actionBarButtonsPlayback = actionBarButtonsPlayback;
    this.editorParentView = editorParentView;
    this.editorPreviewContainer = editorPreviewContainer;
    this.editorToolbarButtonEdit = editorToolbarButtonEdit;
    this.editorToolbarButtonSend = editorToolbarButtonSend;
    this.editorToolbarLeftButton = editorToolbarLeftButton;
    this.editorToolbarRightButton = editorToolbarRightButton;
    this.publicPrivateToggle = publicPrivateToggle;
    this.saveToGallery = saveToGallery;
    this.toolPanelContainer = toolPanelContainer;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
    this.videoEditorRootview = videoEditorRootview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameoVideoEditorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null or addView throws. Inflating against
   * parent without attaching still lets it supply the root's layout params.
   */
  @NonNull
  public static CameoVideoEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cameo_video_editor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameoVideoEditorActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. The first missing view ends the block with id set to it, so the
    // exception reports that one view only, even when several are missing.
    missingId: {
      id = R.id.action_bar_buttons_editor;
      LinearLayout actionBarButtonsEditor = ViewBindings.findChildViewById(rootView, id);
      if (actionBarButtonsEditor == null) {
        break missingId;
      }

      id = R.id.action_bar_buttons_playback;
      LinearLayout actionBarButtonsPlayback = ViewBindings.findChildViewById(rootView, id);
      if (actionBarButtonsPlayback == null) {
        break missingId;
      }

      id = R.id.editor_parent_view;
      EditorRootView editorParentView = ViewBindings.findChildViewById(rootView, id);
      if (editorParentView == null) {
        break missingId;
      }

      id = R.id.editor_preview_container;
      FrameLayout editorPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (editorPreviewContainer == null) {
        break missingId;
      }

      id = R.id.editor_toolbar_button_edit;
      Button editorToolbarButtonEdit = ViewBindings.findChildViewById(rootView, id);
      if (editorToolbarButtonEdit == null) {
        break missingId;
      }

      id = R.id.editor_toolbar_button_send;
      Button editorToolbarButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (editorToolbarButtonSend == null) {
        break missingId;
      }

      id = R.id.editor_toolbar_left_button;
      Button editorToolbarLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (editorToolbarLeftButton == null) {
        break missingId;
      }

      id = R.id.editor_toolbar_right_button;
      Button editorToolbarRightButton = ViewBindings.findChildViewById(rootView, id);
      if (editorToolbarRightButton == null) {
        break missingId;
      }

      id = R.id.public_private_toggle;
      MaterialButton publicPrivateToggle = ViewBindings.findChildViewById(rootView, id);
      if (publicPrivateToggle == null) {
        break missingId;
      }

      id = R.id.save_to_gallery;
      MaterialButton saveToGallery = ViewBindings.findChildViewById(rootView, id);
      if (saveToGallery == null) {
        break missingId;
      }

      id = R.id.toolPanelContainer;
      ToolContainer toolPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolPanelContainer == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topAppBarLayout;
      AppBarLayout topAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarLayout == null) {
        break missingId;
      }

      // The root's own id is never searched for; the root itself is reused for this field. The
      // layout root must therefore be a CoordinatorLayout, or the casts here and below throw
      // ClassCastException.
      CoordinatorLayout videoEditorRootview = (CoordinatorLayout) rootView;

      return new CameoVideoEditorActivityBinding((CoordinatorLayout) rootView,
          actionBarButtonsEditor, actionBarButtonsPlayback, editorParentView,
          editorPreviewContainer, editorToolbarButtonEdit, editorToolbarButtonSend,
          editorToolbarLeftButton, editorToolbarRightButton, publicPrivateToggle, saveToGallery,
          toolPanelContainer, topAppBar, topAppBarLayout, videoEditorRootview);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
