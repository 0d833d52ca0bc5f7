/*
 * Holds typed references to the thirteen child views of one question-and-answer item layout, which
 * has primary and sub-question texts, each with a Telugu variant. The layout also has yes, no and
 * next controls, a previous link, a pay-now view and a RecyclerView for sub-questions. inflate
 * builds the layout and passes its root to bind. bind looks up each child in order and throws at
 * the first id absent from the hierarchy. The instance stores only the found views, and all
 * behaviour is left to callers.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemNewSpiritualQaBinding implements ViewBinding {
  /**
   * The item's root, exposed through getRoot. bind casts the incoming view to RelativeLayout to
   * fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final Button btNo;

  /**
   * Declared and looked up as a TextView, not a Button. Only TextView methods are available
   * through this field without a cast.
   */
  @NonNull
  public final TextView btPayNow;

  @NonNull
  public final Button btYes;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llSubQuestion;

  @NonNull
  public final LinearLayout llviewYesNo;

  /**
   * A RecyclerView for sub-questions. Its adapter and layout manager are set by the caller, not
   * here.
   */
  @NonNull
  public final RecyclerView rvSubQuestion;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionTelugu;

  @NonNull
  public final TextView tvSubQuestion;

  @NonNull
  public final TextView tvSubQuestionTelugu;

  /**
   * Private, so every instance comes from bind with all thirteen children already checked
   * non-null.
   */
  private ItemNewSpiritualQaBinding(@NonNull RelativeLayout rootView, @NonNull Button btNext,
      @NonNull Button btNo, @NonNull TextView btPayNow, @NonNull Button btYes,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llSubQuestion,
      @NonNull LinearLayout llviewYesNo, @NonNull RecyclerView rvSubQuestion,
      @NonNull TextView tvPrevious, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionTelugu, @NonNull TextView tvSubQuestion,
      @NonNull TextView tvSubQuestionTelugu) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btNo = btNo;
    this.btPayNow = btPayNow;
    this.btYes = btYes;
    this.llBottomView = llBottomView;
    this.llSubQuestion = llSubQuestion;
    this.llviewYesNo = llviewYesNo;
    this.rvSubQuestion = rvSubQuestion;
    this.tvPrevious = tvPrevious;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTelugu = tvQuestionTelugu;
    this.tvSubQuestion = tvSubQuestion;
    this.tvSubQuestionTelugu = tvSubQuestionTelugu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSpiritualQaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSpiritualQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here so the inflater never adds the view itself. The parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.item_new_spiritual_qa, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSpiritualQaBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control leaves this block with id still holding the id that was just
    // tried.
    missingId: {
      id = R.id.btNext;
      // Returns null when no descendant of the root has this id, which sends control to the error
      // path.
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btNo;
      Button btNo = ViewBindings.findChildViewById(rootView, id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.btPayNow;
      // The generic lookup is typed by the variable, so btPayNow is bound as a TextView.
      TextView btPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btPayNow == null) {
        break missingId;
      }

      id = R.id.btYes;
      Button btYes = ViewBindings.findChildViewById(rootView, id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llSubQuestion;
      LinearLayout llSubQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llSubQuestion == null) {
        break missingId;
      }

      id = R.id.llviewYesNo;
      LinearLayout llviewYesNo = ViewBindings.findChildViewById(rootView, id);
      if (llviewYesNo == null) {
        break missingId;
      }

      id = R.id.rvSubQuestion;
      RecyclerView rvSubQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvSubQuestion == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionTelugu;
      TextView tvQuestionTelugu = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTelugu == null) {
        break missingId;
      }

      id = R.id.tvSubQuestion;
      TextView tvSubQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSubQuestion == null) {
        break missingId;
      }

      id = R.id.tvSubQuestionTelugu;
      TextView tvSubQuestionTelugu = ViewBindings.findChildViewById(rootView, id);
      if (tvSubQuestionTelugu == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeeded. The cast here matches the RelativeLayout
      // type of the rootView field.
      return new ItemNewSpiritualQaBinding((RelativeLayout) rootView, btNext, btNo, btPayNow, btYes,
          llBottomView, llSubQuestion, llviewYesNo, rvSubQuestion, tvPrevious, tvQuestion,
          tvQuestionTelugu, tvSubQuestion, tvSubQuestionTelugu);
    }
    // Reports only the first missing view in lookup order. For example, if tvQuestion is absent,
    // btNext through tvPrevious were found and tvQuestion is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
