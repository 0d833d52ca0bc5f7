/*
 * Binds the prayer request details form, giving typed references to its text inputs, two spinners,
 * many image views and linear containers, a seek bar, a chronometer, a scroll container and an
 * included loader layout. inflate produces the view tree and hands its root to bind. bind looks up
 * each of the thirty-two children in a fixed order and passes them to the private constructor,
 * which stores them in public final fields. The first child not found stops binding with a
 * NullPointerException naming its ID, so a caller gets either a fully populated binding or none.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class FragmentPrayerRequestDetailsBinding implements ViewBinding {
  /**
   * The inflated root; it is private and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every view field is public and final and assigned once by the constructor, so callers read the
   * fields directly and cannot replace them with other views.
   */
  @NonNull
  public final Button btProceed;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPlaceName;

  @NonNull
  public final EditText etRequestDetails;

  /**
   * The spinner fields come from IDs written in snake case (id_spinner_for_whom,
   * id_spinner_language) while the fields use camel case, so search for the ID form when tracing
   * them to the layout.
   */
  @NonNull
  public final AppCompatSpinner idSpinnerForWhom;

  @NonNull
  public final AppCompatSpinner idSpinnerLanguage;

  @NonNull
  public final ImageView imageRecord;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDeleteAttach;

  @NonNull
  public final ImageView imgDeleteAttachImage;

  @NonNull
  public final ImageView imgForLanguage;

  @NonNull
  public final ImageView imgForWhomArrow;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout lAttachFile;

  /**
   * Unlike the other fields, layoutLoader is a nested binding for an included layout, so its own
   * views are reached one level down.
   */
  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout llAttachFileAudio;

  @NonNull
  public final LinearLayout llAttachFileImage;

  @NonNull
  public final LinearLayout llButtonRecording;

  @NonNull
  public final LinearLayout llMainBothButton;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llRecordingView;

  @NonNull
  public final LinearLayout llSpinnerLanguage;

  @NonNull
  public final LinearLayout llSpinnerPrayer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvAttachFileNameAudio;

  @NonNull
  public final TextView tvAttachFileNameImage;

  /**
   * tvCancelAudio and tvPauseAudio are typed ImageView, matching their lookups in bind; if the
   * layout declares these IDs on another view class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvCancelAudio;

  @NonNull
  public final ImageView tvPauseAudio;

  /**
   * A Chronometer, unlike a plain TextView, can count elapsed time itself once its base is set and
   * it is started.
   */
  @NonNull
  public final Chronometer tvRecordingTime;

  /**
   * The constructor is private, so bind is the only way to create an instance. The argument order
   * must match the call in bind exactly, because many parameters share a type and swapping two of
   * them would still compile.
   */
  private FragmentPrayerRequestDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull Button btProceed, @NonNull EditText etMobileNumber, @NonNull EditText etName,
      @NonNull EditText etPlaceName, @NonNull EditText etRequestDetails,
      @NonNull AppCompatSpinner idSpinnerForWhom, @NonNull AppCompatSpinner idSpinnerLanguage,
      @NonNull ImageView imageRecord, @NonNull ImageView imgDelete,
      @NonNull ImageView imgDeleteAttach, @NonNull ImageView imgDeleteAttachImage,
      @NonNull ImageView imgForLanguage, @NonNull ImageView imgForWhomArrow,
      @NonNull ImageView imgPause, @NonNull ImageView imgPlay,
      @NonNull LinearLayout lAttachFile, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull LinearLayout llAttachFileAudio, @NonNull LinearLayout llAttachFileImage,
      @NonNull LinearLayout llButtonRecording, @NonNull LinearLayout llMainBothButton,
      @NonNull LinearLayout llPlay, @NonNull LinearLayout llRecordingView,
      @NonNull LinearLayout llSpinnerLanguage, @NonNull LinearLayout llSpinnerPrayer,
      @NonNull ScrollView scrollView, @NonNull SeekBar seekbar,
      @NonNull TextView tvAttachFileNameAudio, @NonNull TextView tvAttachFileNameImage,
      @NonNull ImageView tvCancelAudio, @NonNull ImageView tvPauseAudio,
      @NonNull Chronometer tvRecordingTime) {
    // These lines only assign fields; no lookups or checks happen here, because bind has already
    // verified every reference.
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.etPlaceName = etPlaceName;
    this.etRequestDetails = etRequestDetails;
    this.idSpinnerForWhom = idSpinnerForWhom;
    this.idSpinnerLanguage = idSpinnerLanguage;
    this.imageRecord = imageRecord;
    this.imgDelete = imgDelete;
    this.imgDeleteAttach = imgDeleteAttach;
    this.imgDeleteAttachImage = imgDeleteAttachImage;
    this.imgForLanguage = imgForLanguage;
    this.imgForWhomArrow = imgForWhomArrow;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.lAttachFile = lAttachFile;
    this.layoutLoader = layoutLoader;
    this.llAttachFileAudio = llAttachFileAudio;
    this.llAttachFileImage = llAttachFileImage;
    this.llButtonRecording = llButtonRecording;
    this.llMainBothButton = llMainBothButton;
    this.llPlay = llPlay;
    this.llRecordingView = llRecordingView;
    this.llSpinnerLanguage = llSpinnerLanguage;
    this.llSpinnerPrayer = llSpinnerPrayer;
    this.scrollView = scrollView;
    this.seekbar = seekbar;
    this.tvAttachFileNameAudio = tvAttachFileNameAudio;
    this.tvAttachFileNameImage = tvAttachFileNameImage;
    this.tvCancelAudio = tvCancelAudio;
    this.tvPauseAudio = tvPauseAudio;
    this.tvRecordingTime = tvRecordingTime;
  }

  /**
   * Returns the same FrameLayout that bind received, which is the view the caller places on
   * screen.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentPrayerRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayerRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // without adding the view; addView below does that step only when asked.
    View root = inflater.inflate(R.layout.fragment_prayer_request_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so attaching never changes which children
    // are found.
    return bind(root);
  }

  /**
   * bind can also be called on a view inflated elsewhere, as long as that view is a FrameLayout
   * whose children carry every required ID.
   */
  @NonNull
  public static FragmentPrayerRequestDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any lookup that returns null breaks out, skips the
    // constructor and reaches the exception code with id still naming that lookup.
    missingId: {
      // Lookups run in the order the fields are declared, and when several views are missing only
      // the first in this order is reported; for example, if btProceed and seekbar are both
      // absent, the message names btProceed.
      id = R.id.btProceed;
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPlaceName;
      EditText etPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (etPlaceName == null) {
        break missingId;
      }

      id = R.id.etRequestDetails;
      EditText etRequestDetails = ViewBindings.findChildViewById(rootView, id);
      if (etRequestDetails == null) {
        break missingId;
      }

      id = R.id.id_spinner_for_whom;
      AppCompatSpinner idSpinnerForWhom = ViewBindings.findChildViewById(rootView, id);
      if (idSpinnerForWhom == null) {
        break missingId;
      }

      id = R.id.id_spinner_language;
      AppCompatSpinner idSpinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (idSpinnerLanguage == null) {
        break missingId;
      }

      id = R.id.imageRecord;
      ImageView imageRecord = ViewBindings.findChildViewById(rootView, id);
      if (imageRecord == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgDeleteAttach;
      ImageView imgDeleteAttach = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteAttach == null) {
        break missingId;
      }

      id = R.id.imgDeleteAttachImage;
      ImageView imgDeleteAttachImage = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteAttachImage == null) {
        break missingId;
      }

      id = R.id.imgForLanguage;
      ImageView imgForLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgForLanguage == null) {
        break missingId;
      }

      id = R.id.imgForWhomArrow;
      ImageView imgForWhomArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgForWhomArrow == null) {
        break missingId;
      }

      id = R.id.imgPause;
      ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.lAttachFile;
      LinearLayout lAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (lAttachFile == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      // The loader is fetched as a plain View and then wrapped by ItemLoaderBinding.bind, so the
      // field exposes the loader's views through that binding rather than as a bare View.
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.llAttachFileAudio;
      LinearLayout llAttachFileAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAttachFileAudio == null) {
        break missingId;
      }

      id = R.id.llAttachFileImage;
      LinearLayout llAttachFileImage = ViewBindings.findChildViewById(rootView, id);
      if (llAttachFileImage == null) {
        break missingId;
      }

      id = R.id.llButtonRecording;
      LinearLayout llButtonRecording = ViewBindings.findChildViewById(rootView, id);
      if (llButtonRecording == null) {
        break missingId;
      }

      id = R.id.llMainBothButton;
      LinearLayout llMainBothButton = ViewBindings.findChildViewById(rootView, id);
      if (llMainBothButton == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.llRecordingView;
      LinearLayout llRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (llRecordingView == null) {
        break missingId;
      }

      id = R.id.llSpinnerLanguage;
      LinearLayout llSpinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerLanguage == null) {
        break missingId;
      }

      id = R.id.llSpinnerPrayer;
      LinearLayout llSpinnerPrayer = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerPrayer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvAttachFileNameAudio;
      TextView tvAttachFileNameAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachFileNameAudio == null) {
        break missingId;
      }

      id = R.id.tvAttachFileNameImage;
      TextView tvAttachFileNameImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachFileNameImage == null) {
        break missingId;
      }

      id = R.id.tvCancelAudio;
      ImageView tvCancelAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAudio == null) {
        break missingId;
      }

      id = R.id.tvPauseAudio;
      ImageView tvPauseAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseAudio == null) {
        break missingId;
      }

      // tvRecordingTime is the last lookup; reaching the return below means all thirty-two
      // children were found.
      id = R.id.tvRecordingTime;
      Chronometer tvRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingTime == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of any other class fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentPrayerRequestDetailsBinding((FrameLayout) rootView, btProceed,
          etMobileNumber, etName, etPlaceName, etRequestDetails, idSpinnerForWhom,
          idSpinnerLanguage, imageRecord, imgDelete, imgDeleteAttach, imgDeleteAttachImage,
          imgForLanguage, imgForWhomArrow, imgPause, imgPlay, lAttachFile, binding_layoutLoader,
          llAttachFileAudio, llAttachFileImage, llButtonRecording, llMainBothButton, llPlay,
          llRecordingView, llSpinnerLanguage, llSpinnerPrayer, scrollView, seekbar,
          tvAttachFileNameAudio, tvAttachFileNameImage, tvCancelAudio, tvPauseAudio,
          tvRecordingTime);
    }
    // This runs only after a break. getResourceName turns the numeric id into a readable
    // package:type/entry name, for example one ending in id/etName when that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
