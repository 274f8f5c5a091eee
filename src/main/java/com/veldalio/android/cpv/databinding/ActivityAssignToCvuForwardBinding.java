/*
 * Binds the views of the assign-to-CVU forward layout to typed final fields, so activity code can
 * use them without its own lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or call bind on a root that is already inflated. bind
 * looks up each of the eight required children by id in a fixed order. It builds an instance only
 * when every lookup succeeds, and otherwise throws an exception naming the first id it could not
 * find.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;
import com.veldalio.android.cpv.utils.CpvSpinner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAssignToCvuForwardBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnForward;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final AppCompatCheckBox cbAssignToCvu;

  @NonNull
  public final TextInputEditText etAssignPin;

  @NonNull
  public final CpvSpinner spForwardReason;

  @NonNull
  public final TextInputLayout tilAssignPin;

  @NonNull
  public final TextInputLayout tilForwardReason;

  private ActivityAssignToCvuForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnForward,
      @NonNull MaterialButton btnSearch, @NonNull AppCompatCheckBox cbAssignToCvu,
      @NonNull TextInputEditText etAssignPin, @NonNull CpvSpinner spForwardReason,
      @NonNull TextInputLayout tilAssignPin, @NonNull TextInputLayout tilForwardReason) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnForward = btnForward;
    this.btnSearch = btnSearch;
    this.cbAssignToCvu = cbAssignToCvu;
    this.etAssignPin = etAssignPin;
    this.spForwardReason = spForwardReason;
    this.tilAssignPin = tilAssignPin;
    this.tilForwardReason = tilForwardReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignToCvuForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the view detached, so no parent layout
    // params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignToCvuForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, because LayoutInflater returns the
    // parent instead of the new root when it attaches; bind must receive the layout root itself.
    View root = inflater.inflate(R.layout.activity_assign_to_cvu_forward, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignToCvuForwardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can name whichever
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return, so control only
    // reaches the code after the block on a miss.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnForward;
      MaterialButton btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cbAssignToCvu;
      AppCompatCheckBox cbAssignToCvu = ViewBindings.findChildViewById(rootView, id);
      if (cbAssignToCvu == null) {
        break missingId;
      }

      id = R.id.etAssignPin;
      TextInputEditText etAssignPin = ViewBindings.findChildViewById(rootView, id);
      if (etAssignPin == null) {
        break missingId;
      }

      id = R.id.spForwardReason;
      CpvSpinner spForwardReason = ViewBindings.findChildViewById(rootView, id);
      if (spForwardReason == null) {
        break missingId;
      }

      id = R.id.tilAssignPin;
      TextInputLayout tilAssignPin = ViewBindings.findChildViewById(rootView, id);
      if (tilAssignPin == null) {
        break missingId;
      }

      id = R.id.tilForwardReason;
      TextInputLayout tilForwardReason = ViewBindings.findChildViewById(rootView, id);
      if (tilForwardReason == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAssignToCvuForwardBinding((ConstraintLayout) rootView, btnCancel,
          btnForward, btnSearch, cbAssignToCvu, etAssignPin, spForwardReason, tilAssignPin,
          tilForwardReason);
    }
    // Turns the numeric id into its resource name for the message; if btnSearch were absent, the
    // message would end with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
