/*
 * Binds the rental-information bottom sheet layout to typed fields: a close ImageView and thirteen
 * TextViews. An inflate overload creates the view tree and passes its root to bind, which looks up
 * each required child by id and throws at the first one absent. Only when all are found does the
 * private constructor store them. bind can also be called on a tree obtained elsewhere, and
 * getRoot returns its top view.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;

/**
 * Holds references to the views of R.layout.bottom_sheet_verification_applicant_rental_info: the
 * title, the overall status, the recorded fields of one verification and the close icon. bind
 * checks all 14 before construction, so none of the fields is null.
 */
public final class BottomSheetVerificationApplicantRentalInfoBinding implements ViewBinding {
  /**
   * Set from the argument of bind after a cast to ConstraintLayout; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The sole ImageView; the other thirteen views are TextViews.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddressStatus;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvOverallStatus;

  @NonNull
  public final TextView tvPropertyOwnerName;

  @NonNull
  public final TextView tvPropertyType;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRentalIncome;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerificationDate;

  @NonNull
  public final TextView tvVerifiedBy;

  /**
   * Private, so within this class only bind creates instances, after confirming every view is
   * non-null.
   */
  private BottomSheetVerificationApplicantRentalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvAddressStatus, @NonNull TextView tvComment,
      @NonNull TextView tvContactPerson, @NonNull TextView tvCreatedBy,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvOverallStatus,
      @NonNull TextView tvPropertyOwnerName, @NonNull TextView tvPropertyType,
      @NonNull TextView tvRemarks, @NonNull TextView tvRentalIncome, @NonNull TextView tvTitle,
      @NonNull TextView tvVerificationDate, @NonNull TextView tvVerifiedBy) {
    // Plain positional copies; bind must pass the TextViews in this exact order, as a swap would
    // compile unnoticed.
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAddressStatus = tvAddressStatus;
    this.tvComment = tvComment;
    this.tvContactPerson = tvContactPerson;
    this.tvCreatedBy = tvCreatedBy;
    this.tvCreatedDate = tvCreatedDate;
    this.tvOverallStatus = tvOverallStatus;
    this.tvPropertyOwnerName = tvPropertyOwnerName;
    this.tvPropertyType = tvPropertyType;
    this.tvRemarks = tvRemarks;
    this.tvRentalIncome = tvRentalIncome;
    this.tvTitle = tvTitle;
    this.tvVerificationDate = tvVerificationDate;
    this.tvVerifiedBy = tvVerifiedBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference; repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static BottomSheetVerificationApplicantRentalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied as layout
    // params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerificationApplicantRentalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root and not the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.bottom_sheet_verification_applicant_rental_info, parent, false);
    // attachToParent set to true requires a non-null parent; otherwise addView throws
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose descendants carry these ids, whether or not it came from inflate.
   */
  @NonNull
  public static BottomSheetVerificationApplicantRentalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup jumps to the throw below with id still set to that view, so only the
    // first absent view is reported.
    missingId: {
      // Setting id before each lookup keeps it naming the view being sought when the block is
      // left.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAddressStatus;
      TextView tvAddressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStatus == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContactPerson;
      TextView tvContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson == null) {
        break missingId;
      }

      id = R.id.tvCreatedBy;
      TextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      TextView tvOverallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallStatus == null) {
        break missingId;
      }

      id = R.id.tvPropertyOwnerName;
      TextView tvPropertyOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyOwnerName == null) {
        break missingId;
      }

      id = R.id.tvPropertyType;
      TextView tvPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyType == null) {
        break missingId;
      }

      // Worked case: if tvRemarks were absent, the nine lookups before it succeed, the break
      // leaves id at R.id.tvRemarks, and the four after it never run.
      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvRentalIncome;
      TextView tvRentalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalIncome == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVerificationDate;
      TextView tvVerificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationDate == null) {
        break missingId;
      }

      id = R.id.tvVerifiedBy;
      TextView tvVerifiedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedBy == null) {
        break missingId;
      }

      // Reached only when all 14 lookups found views; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new BottomSheetVerificationApplicantRentalInfoBinding((ConstraintLayout) rootView,
          ivClose, tvAddressStatus, tvComment, tvContactPerson, tvCreatedBy, tvCreatedDate,
          tvOverallStatus, tvPropertyOwnerName, tvPropertyType, tvRemarks, tvRentalIncome, tvTitle,
          tvVerificationDate, tvVerifiedBy);
    }
    // Converts the id left by the break into a readable name of the form package:id/entry; the
    // String and the label share a name without conflict, since Java keeps labels separate.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view ends bind with an exception instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
