/*
 * Wraps one inflated item_success_commitment_diolog view tree, giving typed access to its root
 * LinearLayout and seven child views. Both inflate overloads end in bind, and callers may also
 * pass an inflated root to bind directly. bind resolves every child by ID before constructing, so
 * a binding exists only when all seven views were found, and its final fields never change
 * afterwards.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemSuccessCommitmentDiologBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btClose;

  @NonNull
  public final ImageView gifView;

  @NonNull
  public final ImageView imageGreeting;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final RelativeLayout rlGreeting;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  private ItemSuccessCommitmentDiologBinding(@NonNull LinearLayout rootView,
      @NonNull Button btClose, @NonNull ImageView gifView, @NonNull ImageView imageGreeting,
      @NonNull LinearLayout llNotes, @NonNull RelativeLayout rlGreeting,
      @NonNull TextView tvDescription, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.gifView = gifView;
    this.imageGreeting = imageGreeting;
    this.llNotes = llNotes;
    this.rlGreeting = rlGreeting;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuccessCommitmentDiologBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccessCommitmentDiologBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so its layout params shape the
    // root while attaching is left to the attachToParent branch below.
    View root = inflater.inflate(R.layout.item_success_commitment_diolog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuccessCommitmentDiologBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // A break from any check below skips the return and reaches the throw, with id still holding
    // the ID that was not found; if btClose is found but gifView is not, id equals R.id.gifView
    // when control leaves the block.
    missingId: {
      id = R.id.btClose;
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.gifView;
      ImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.imageGreeting;
      ImageView imageGreeting = ViewBindings.findChildViewById(rootView, id);
      if (imageGreeting == null) {
        break missingId;
      }

      id = R.id.llNotes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.rlGreeting;
      RelativeLayout rlGreeting = ViewBindings.findChildViewById(rootView, id);
      if (rlGreeting == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind expects a LinearLayout root; another root
      // type fails here with a ClassCastException even after all seven lookups succeed.
      return new ItemSuccessCommitmentDiologBinding((LinearLayout) rootView, btClose, gifView,
          imageGreeting, llNotes, rlGreeting, tvDescription, tvHeading);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
