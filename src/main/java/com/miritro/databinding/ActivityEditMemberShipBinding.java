/*
 * Gives the edit-membership screen typed access to its views. inflate builds the tree from
 * R.layout.activity_edit_member_ship and passes the root to bind. bind finds each required view by
 * ID, wraps the loader and toolbar includes in their own binding classes, and stores the results
 * in final fields. The lookups run in a fixed order and stop at the first view that cannot be
 * found, and that view's ID becomes a resource name in the exception message.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

/**
 * Typed references to the views of activity_edit_member_ship. Instances come only from bind, so
 * every field is non-null.
 */
public final class ActivityEditMemberShipBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etName;

  /**
   * Bound from R.id.id_spinner_for_city; the snake-case ID becomes a camel-case field name, and
   * the state spinner below is bound the same way.
   */
  @NonNull
  public final AppCompatSpinner idSpinnerForCity;

  @NonNull
  public final AppCompatSpinner idSpinnerForState;

  @NonNull
  public final ImageView imgCityArrow;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgStateArrow;

  /**
   * Not a view but the binding of the included loader layout, built by ItemLoaderBinding.bind on
   * the include's root, so the loader's inner views are reached through it.
   */
  @NonNull
  public final ItemLoaderBinding layoutLoader;

  /**
   * Binding of the included toolbar layout, built the same way as layoutLoader.
   */
  @NonNull
  public final ItemAppToolbarBinding toolbar;

  @NonNull
  public final TextView tvDOB;

  private ActivityEditMemberShipBinding(@NonNull RelativeLayout rootView, @NonNull Button btSave,
      @NonNull EditText etIdNumber, @NonNull EditText etLocation, @NonNull EditText etName,
      @NonNull AppCompatSpinner idSpinnerForCity, @NonNull AppCompatSpinner idSpinnerForState,
      @NonNull ImageView imgCityArrow, @NonNull ImageView imgDate, @NonNull ImageView imgStateArrow,
      @NonNull ItemLoaderBinding layoutLoader, @NonNull ItemAppToolbarBinding toolbar,
      @NonNull TextView tvDOB) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etIdNumber = etIdNumber;
    this.etLocation = etLocation;
    this.etName = etName;
    this.idSpinnerForCity = idSpinnerForCity;
    this.idSpinnerForState = idSpinnerForState;
    this.imgCityArrow = imgCityArrow;
    this.imgDate = imgDate;
    this.imgStateArrow = imgStateArrow;
    this.layoutLoader = layoutLoader;
    this.toolbar = toolbar;
    this.tvDOB = tvDOB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMemberShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the root itself, which bind
    // needs. A non-null parent only supplies the root's layout params, and the add happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_edit_member_ship, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMemberShipBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns the first match. Because the lookups run in this order, when several views are
      // absent the first one listed is the one reported.
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        // Leaves the labelled block and skips every later lookup, falling through to the throw
        // with id still naming this view.
        break missingId;
      }

      id = R.id.etIdNumber;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.id_spinner_for_city;
      AppCompatSpinner idSpinnerForCity = ViewBindings.findChildViewById(rootView, id);
      if (idSpinnerForCity == null) {
        break missingId;
      }

      id = R.id.id_spinner_for_state;
      AppCompatSpinner idSpinnerForState = ViewBindings.findChildViewById(rootView, id);
      if (idSpinnerForState == null) {
        break missingId;
      }

      id = R.id.imgCityArrow;
      ImageView imgCityArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCityArrow == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.imgStateArrow;
      ImageView imgStateArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgStateArrow == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      // Looked up as a plain View because it is the root of an include; ItemLoaderBinding.bind
      // resolves its inner views a few lines below.
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemAppToolbarBinding binding_toolbar = ItemAppToolbarBinding.bind(toolbar);

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout or this cast throws.
      return new ActivityEditMemberShipBinding((RelativeLayout) rootView, btSave, etIdNumber,
          etLocation, etName, idSpinnerForCity, idSpinnerForState, imgCityArrow, imgDate,
          imgStateArrow, binding_layoutLoader, binding_toolbar, tvDOB);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form; with etName
    // absent, the message would end in id/etName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
