/*
 * Gives typed, non-null access to the 29 views that the advanced-filter bottom sheet layout must
 * contain: twelve MaterialButtons, three MaterialButtonToggleGroups, the date inputs and their
 * TextInputLayouts, a MaterialAutoCompleteTextView, a CardView and seven TextViews. Both inflate
 * overloads load R.layout.bottom_sheet_advance_filter and pass the resulting root to bind. bind
 * looks up each required view by ID and hands them to the private constructor, so a binding object
 * exists only when every lookup succeeded. Callers then use getRoot to place the sheet and the
 * public fields to read or wire its controls.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Because the constructor is private, instances come only from bind, so no public field of a
 * constructed binding is ever null.
 */
public final class BottomSheetAdvanceFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type narrows the View
   * that ViewBinding declares; it is the very object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, so it keeps pointing at the
   * same view for the binding's lifetime; a re-inflated layout needs a new bind call to be
   * reached.
   */
  @NonNull
  public final MaterialButton btnAll;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnCreditCard;

  @NonNull
  public final MaterialButton btnDeposit;

  @NonNull
  public final MaterialButton btnLoan;

  @NonNull
  public final MaterialButton btnPremiumBankingAll;

  @NonNull
  public final MaterialButton btnPremiumBankingNo;

  @NonNull
  public final MaterialButton btnPremiumBankingYes;

  @NonNull
  public final MaterialButton btnTopUpAll;

  @NonNull
  public final MaterialButton btnTopUpNo;

  @NonNull
  public final MaterialButton btnTopUpYes;

  @NonNull
  public final CardView cvFilterBy;

  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final TextInputEditText etToDate;

  /**
   * The three toggle-group containers are bound like any other view; which of the MaterialButton
   * fields sit inside each group is decided by the layout, not by this class.
   */
  @NonNull
  public final MaterialButtonToggleGroup mbtg;

  @NonNull
  public final MaterialButtonToggleGroup mbtgPremiumBanking;

  @NonNull
  public final MaterialButtonToggleGroup mbtgTopUp;

  @NonNull
  public final MaterialAutoCompleteTextView spVerificationType;

  @NonNull
  public final TextInputLayout tilFromDate;

  @NonNull
  public final TextInputLayout tilToDate;

  @NonNull
  public final TextInputLayout tilVerificationType;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvPremiumBanking;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvResetAll;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvVerificationType;

  /**
   * Parameter order must match the argument list at the end of bind exactly; many parameters share
   * a type, so a swapped pair would still compile and silently bind the wrong view.
   */
  private BottomSheetAdvanceFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAll, @NonNull MaterialButton btnApply,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnCreditCard,
      @NonNull MaterialButton btnDeposit, @NonNull MaterialButton btnLoan,
      @NonNull MaterialButton btnPremiumBankingAll, @NonNull MaterialButton btnPremiumBankingNo,
      @NonNull MaterialButton btnPremiumBankingYes, @NonNull MaterialButton btnTopUpAll,
      @NonNull MaterialButton btnTopUpNo, @NonNull MaterialButton btnTopUpYes,
      @NonNull CardView cvFilterBy, @NonNull TextInputEditText etFromDate,
      @NonNull TextInputEditText etToDate, @NonNull MaterialButtonToggleGroup mbtg,
      @NonNull MaterialButtonToggleGroup mbtgPremiumBanking,
      @NonNull MaterialButtonToggleGroup mbtgTopUp,
      @NonNull MaterialAutoCompleteTextView spVerificationType,
      @NonNull TextInputLayout tilFromDate, @NonNull TextInputLayout tilToDate,
      @NonNull TextInputLayout tilVerificationType, @NonNull TextView tvDateRange,
      @NonNull TextView tvFilter, @NonNull TextView tvPremiumBanking,
      @NonNull TextView tvProductType, @NonNull TextView tvResetAll, @NonNull TextView tvTopUp,
      @NonNull TextView tvVerificationType) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnCreditCard = btnCreditCard;
    this.btnDeposit = btnDeposit;
    this.btnLoan = btnLoan;
    this.btnPremiumBankingAll = btnPremiumBankingAll;
    this.btnPremiumBankingNo = btnPremiumBankingNo;
    this.btnPremiumBankingYes = btnPremiumBankingYes;
    this.btnTopUpAll = btnTopUpAll;
    this.btnTopUpNo = btnTopUpNo;
    this.btnTopUpYes = btnTopUpYes;
    this.cvFilterBy = cvFilterBy;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.mbtg = mbtg;
    this.mbtgPremiumBanking = mbtgPremiumBanking;
    this.mbtgTopUp = mbtgTopUp;
    this.spVerificationType = spVerificationType;
    this.tilFromDate = tilFromDate;
    this.tilToDate = tilToDate;
    this.tilVerificationType = tilVerificationType;
    this.tvDateRange = tvDateRange;
    this.tvFilter = tvFilter;
    this.tvPremiumBanking = tvPremiumBanking;
    this.tvProductType = tvProductType;
    this.tvResetAll = tvResetAll;
    this.tvTopUp = tvTopUp;
    this.tvVerificationType = tvVerificationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into
   * LayoutParams; whoever later adds getRoot to a container must supply them.
   */
  @NonNull
  public static BottomSheetAdvanceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent matters only when attachToParent is true, and then it must be non-null or addView
   * throws NullPointerException; a non-null parent with false still lets the inflater build
   * LayoutParams without attaching.
   */
  @NonNull
  public static BottomSheetAdvanceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent,
    // keeping root the ConstraintLayout that bind casts; attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_advance_filter, parent, false);
    if (attachToParent) {
      // Attaching happens before binding, so if bind then throws, the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds this layout's IDs, not only one inflated here; rootView
   * itself must be a ConstraintLayout.
   */
  @NonNull
  public static BottomSheetAdvanceFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding exactly the
    // missing view's ID. Lookups run in field order and stop at the first miss: with both btnLoan
    // and tvTopUp absent, only btnLoan is reported.
    missingId: {
      id = R.id.btnAll;
      // The generic return is cast to the assignment's type, so a widget of another class at this
      // ID throws ClassCastException here rather than taking the null path.
      MaterialButton btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCreditCard;
      MaterialButton btnCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditCard == null) {
        break missingId;
      }

      id = R.id.btnDeposit;
      MaterialButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnLoan;
      MaterialButton btnLoan = ViewBindings.findChildViewById(rootView, id);
      if (btnLoan == null) {
        break missingId;
      }

      id = R.id.btnPremiumBankingAll;
      MaterialButton btnPremiumBankingAll = ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumBankingAll == null) {
        break missingId;
      }

      id = R.id.btnPremiumBankingNo;
      MaterialButton btnPremiumBankingNo = ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumBankingNo == null) {
        break missingId;
      }

      id = R.id.btnPremiumBankingYes;
      MaterialButton btnPremiumBankingYes = ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumBankingYes == null) {
        break missingId;
      }

      id = R.id.btnTopUpAll;
      MaterialButton btnTopUpAll = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUpAll == null) {
        break missingId;
      }

      id = R.id.btnTopUpNo;
      MaterialButton btnTopUpNo = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUpNo == null) {
        break missingId;
      }

      id = R.id.btnTopUpYes;
      MaterialButton btnTopUpYes = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUpYes == null) {
        break missingId;
      }

      id = R.id.cvFilterBy;
      CardView cvFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterBy == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      TextInputEditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      TextInputEditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.mbtg;
      MaterialButtonToggleGroup mbtg = ViewBindings.findChildViewById(rootView, id);
      if (mbtg == null) {
        break missingId;
      }

      id = R.id.mbtgPremiumBanking;
      MaterialButtonToggleGroup mbtgPremiumBanking = ViewBindings.findChildViewById(rootView, id);
      if (mbtgPremiumBanking == null) {
        break missingId;
      }

      id = R.id.mbtgTopUp;
      MaterialButtonToggleGroup mbtgTopUp = ViewBindings.findChildViewById(rootView, id);
      if (mbtgTopUp == null) {
        break missingId;
      }

      id = R.id.spVerificationType;
      MaterialAutoCompleteTextView spVerificationType = ViewBindings.findChildViewById(rootView, id);
      if (spVerificationType == null) {
        break missingId;
      }

      id = R.id.tilFromDate;
      TextInputLayout tilFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tilFromDate == null) {
        break missingId;
      }

      id = R.id.tilToDate;
      TextInputLayout tilToDate = ViewBindings.findChildViewById(rootView, id);
      if (tilToDate == null) {
        break missingId;
      }

      id = R.id.tilVerificationType;
      TextInputLayout tilVerificationType = ViewBindings.findChildViewById(rootView, id);
      if (tilVerificationType == null) {
        break missingId;
      }

      id = R.id.tvDateRange;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvPremiumBanking;
      TextView tvPremiumBanking = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumBanking == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tvResetAll;
      TextView tvResetAll = ViewBindings.findChildViewById(rootView, id);
      if (tvResetAll == null) {
        break missingId;
      }

      id = R.id.tvTopUp;
      TextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      id = R.id.tvVerificationType;
      TextView tvVerificationType = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationType == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned views; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, which surfaces only after every child was found.
      return new BottomSheetAdvanceFilterBinding((ConstraintLayout) rootView, btnAll, btnApply,
          btnCancel, btnCreditCard, btnDeposit, btnLoan, btnPremiumBankingAll,
          btnPremiumBankingNo, btnPremiumBankingYes, btnTopUpAll, btnTopUpNo, btnTopUpYes,
          cvFilterBy, etFromDate, etToDate, mbtg, mbtgPremiumBanking, mbtgTopUp,
          spVerificationType, tilFromDate, tilToDate, tilVerificationType, tvDateRange, tvFilter,
          tvPremiumBanking, tvProductType, tvResetAll, tvTopUp, tvVerificationType);
    }
    // Turns the numeric ID into its full resource name, such as
    // com.veldalio.android.cpv:id/btnApply, so the message names the layout entry rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends here, so callers need no null check, but
    // a layout without tvResetAll fails with a message ending in id/tvResetAll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
