/*
 * Wraps the sponsorship-details layout in one object whose public final fields give direct access
 * to its views. The root is a FrameLayout holding an amount field, a programs spinner, a channel
 * row, a proceed button and two nested sub-layouts. Callers either inflate the layout through an
 * inflate overload or pass an already inflated root to bind. Both paths end in bind, which checks
 * every required id in a fixed order and only then builds the instance through the private
 * constructor. The fields are assigned once, so the object stays tied to the view tree it was
 * built from.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class FragmentSponshorshipDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final AppCompatSpinner idSpinnerNumberPrograms;

  @NonNull
  public final ImageView imgNumberOfProgramsArrow;

  @NonNull
  public final ImageView imgSelectChannelArrow;

  /**
   * Holds a binding for the included step layout rather than a raw View, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final ItemStepChange1Binding itemStepView;

  /**
   * Likewise a binding for the included loader layout, built from the view found under the
   * layoutLoader id.
   */
  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout llSpinnerNumberOfPrograms;

  @NonNull
  public final RelativeLayout rlSelectChannel;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvHeadingPayable;

  @NonNull
  public final TextView tvRupeesSymbol;

  /**
   * Private so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor only stores the references.
   */
  private FragmentSponshorshipDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull Button btProceed, @NonNull View divider, @NonNull EditText etAmount,
      @NonNull AppCompatSpinner idSpinnerNumberPrograms,
      @NonNull ImageView imgNumberOfProgramsArrow, @NonNull ImageView imgSelectChannelArrow,
      @NonNull ItemStepChange1Binding itemStepView, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull LinearLayout llSpinnerNumberOfPrograms, @NonNull RelativeLayout rlSelectChannel,
      @NonNull TextView tvChannelName, @NonNull TextView tvHeadingPayable,
      @NonNull TextView tvRupeesSymbol) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.divider = divider;
    this.etAmount = etAmount;
    this.idSpinnerNumberPrograms = idSpinnerNumberPrograms;
    this.imgNumberOfProgramsArrow = imgNumberOfProgramsArrow;
    this.imgSelectChannelArrow = imgSelectChannelArrow;
    this.itemStepView = itemStepView;
    this.layoutLoader = layoutLoader;
    this.llSpinnerNumberOfPrograms = llSpinnerNumberOfPrograms;
    this.rlSelectChannel = rlSelectChannel;
    this.tvChannelName = tvChannelName;
    this.tvHeadingPayable = tvHeadingPayable;
    this.tvRupeesSymbol = tvRupeesSymbol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind cast, i.e. the top view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentSponshorshipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSponshorshipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so root is the
    // layout's own top view rather than the parent; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_sponshorship_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSponshorshipDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup first stores its id in id, so a break leaves id naming exactly the absent view.
    // For example, if btProceed and divider exist but etAmount does not, id holds R.id.etAmount
    // and no later id is checked.
    missingId: {
      id = R.id.btProceed;
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.id_spinner_number_programs;
      AppCompatSpinner idSpinnerNumberPrograms = ViewBindings.findChildViewById(rootView, id);
      if (idSpinnerNumberPrograms == null) {
        break missingId;
      }

      id = R.id.imgNumberOfProgramsArrow;
      ImageView imgNumberOfProgramsArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberOfProgramsArrow == null) {
        break missingId;
      }

      id = R.id.imgSelectChannelArrow;
      ImageView imgSelectChannelArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectChannelArrow == null) {
        break missingId;
      }

      id = R.id.itemStepView;
      View itemStepView = ViewBindings.findChildViewById(rootView, id);
      if (itemStepView == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check, so any exception from that bind
      // leaves this method before the remaining ids are checked.
      ItemStepChange1Binding binditemStepView = ItemStepChange1Binding.bind(itemStepView);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binditemLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.llSpinnerNumberOfPrograms;
      LinearLayout llSpinnerNumberOfPrograms = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerNumberOfPrograms == null) {
        break missingId;
      }

      id = R.id.rlSelectChannel;
      RelativeLayout rlSelectChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectChannel == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvHeadingPayable;
      TextView tvHeadingPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingPayable == null) {
        break missingId;
      }

      id = R.id.tvRupeesSymbol;
      TextView tvRupeesSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRupeesSymbol == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other type throws
      // ClassCastException even when every id was found.
      return new FragmentSponshorshipDetailsBinding((FrameLayout) rootView, btProceed, divider,
          etAmount, idSpinnerNumberPrograms, imgNumberOfProgramsArrow, imgSelectChannelArrow,
          binditemStepView, binditemLoader, llSpinnerNumberOfPrograms, rlSelectChannel,
          tvChannelName, tvHeadingPayable, tvRupeesSymbol);
    }
    // Reached only through a break: the recorded id becomes its full resource name, such as
    // package:id/etAmount, so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
