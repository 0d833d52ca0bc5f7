/*
 * Binds the item_pdf_view layout, a FrameLayout root that carries ten TextViews looked up by id.
 * The pdfView field is the root itself, so only the text views are searched for. inflate builds
 * the tree and calls bind. bind resolves the text views in a fixed order and either returns a
 * holder with every field set or throws a NullPointerException naming the first absent id.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemPdfViewBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot(); pdfView refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id. bind assigns the root here, so any change made through this field also
   * affects getRoot().
   */
  @NonNull
  public final FrameLayout pdfView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContactNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentId;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvTotalAmount;

  private ItemPdfViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout pdfView,
      @NonNull TextView tvAmount, @NonNull TextView tvContactNo, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvEmail, @NonNull TextView tvInvoiceNo,
      @NonNull TextView tvName, @NonNull TextView tvPaymentId, @NonNull TextView tvPaymentMode,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.tvAmount = tvAmount;
    this.tvContactNo = tvContactNo;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvName = tvName;
    this.tvPaymentId = tvPaymentId;
    this.tvPaymentMode = tvPaymentMode;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfViewBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // This runs before any id is assigned. If the root is not a FrameLayout, the failure is a
      // ClassCastException rather than the missing-id path.
      FrameLayout pdfView = (FrameLayout) rootView;

      // Ten lookups follow in this order. For example, if tvEmail and tvName are both absent,
      // tvEmail is reported because it is checked first.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvContactNo;
      TextView tvContactNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNo;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPaymentId;
      TextView tvPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentId == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only after all ten text views are found. rootView and pdfView are passed as the
      // same object.
      return new ItemPdfViewBinding((FrameLayout) rootView, pdfView, tvAmount, tvContactNo, tvDate,
          tvDescription, tvEmail, tvInvoiceNo, tvName, tvPaymentId, tvPaymentMode, tvTotalAmount);
    }
    // getResourceName gives the package:type/name form of the id that was left in id when the
    // break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
