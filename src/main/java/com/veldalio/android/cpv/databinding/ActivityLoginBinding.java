/*
 * inflate creates the login layout's tree and hands it to bind, which checks eleven ids in the
 * order written and throws on the first one absent. Only a full set reaches the private
 * constructor, so every public field holds a view. getRoot returns the top ConstraintLayout, the
 * view a caller attaches. Unlike the dashboard binding, no public field here is the root itself:
 * each one comes from an id lookup.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed handles to the views of the activity_login layout: the username and password form, the
 * biometric section, remember me, forgot password and the version label.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is not one of the looked-up views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBiometricRegistration;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbRememberMe;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final ImageView ivBiometricLogin;

  @NonNull
  public final LinearLayoutCompat llBiometricAuthentication;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Private, so instances come only from bind; it stores the eleven views as given.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBiometricRegistration, @NonNull MaterialButton btnLogin,
      @NonNull AppCompatCheckBox cbRememberMe, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etUserName, @NonNull ImageView ivBiometricLogin,
      @NonNull LinearLayoutCompat llBiometricAuthentication, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilUsername, @NonNull TextView tvAppVersion,
      @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.btnBiometricRegistration = btnBiometricRegistration;
    this.btnLogin = btnLogin;
    this.cbRememberMe = cbRememberMe;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivBiometricLogin = ivBiometricLogin;
    this.llBiometricAuthentication = llBiometricAuthentication;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvAppVersion = tvAppVersion;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the tree detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only shapes the root's layout
    // params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids, whether made by inflate or elsewhere; it never
   * returns a binding with a null field.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the error below can report the first missing one.
    int id;
    missingId: {
      // The first lookup; if btnBiometricRegistration and tvForgetPassword are both absent, the
      // error names btnBiometricRegistration, since the checks stop at the first failure.
      id = R.id.btnBiometricRegistration;
      MaterialButton btnBiometricRegistration = ViewBindings.findChildViewById(rootView, id);
      if (btnBiometricRegistration == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbRememberMe;
      AppCompatCheckBox cbRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberMe == null) {
        break missingId;
      }

      id = R.id.etPassword;
      // The search reaches views at any depth below the root, so etPassword is found on its own
      // even if it sits inside tilPassword.
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUserName;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ivBiometricLogin;
      ImageView ivBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivBiometricLogin == null) {
        break missingId;
      }

      id = R.id.llBiometricAuthentication;
      LinearLayoutCompat llBiometricAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (llBiometricAuthentication == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // Last of the eleven checks; once tvForgetPassword is found, every argument to the
      // constructor is a real view.
      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast fails.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnBiometricRegistration,
          btnLogin, cbRememberMe, etPassword, etUserName, ivBiometricLogin,
          llBiometricAuthentication, tilPassword, tilUsername, tvAppVersion, tvForgetPassword);
    }
    // Reached only by a break; getResourceName turns id into a package:id/name string, such as one
    // ending in id/btnLogin when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a broken layout fails here, not at a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
