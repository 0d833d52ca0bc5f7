/*
 * Holds typed references to the views of the activity_raise_issue layout. Either inflate overload
 * inflates R.layout.activity_raise_issue and passes its root to bind. bind checks every required
 * id in a fixed order, keeping each found view in a local, and only when all are present calls the
 * private constructor to fill the final fields. The first missing id stops the search and is
 * reported in a NullPointerException carrying its resource name. The toolbar and layoutLoader
 * fields are bindings of their own, each made from one found view, so their inner views are
 * reached through those objects rather than through ids here.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivityRaiseIssueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etMobileNumber;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etRequestDetails;

    @NonNull
    public final AppCompatSpinner idSpinnerForCity;

    @NonNull
    public final ImageView imageRemovePhoto;

    @NonNull
    public final ImageView imageUser;

    /**
     * Built in bind by ItemAppToolbarBinding.bind from the view with id toolbar, not taken from
     * the tree directly.
     */
    @NonNull
    public final ItemAppToolbarBinding toolbar;

    @NonNull
    public final RadioButton radioAndroid;

    @NonNull
    public final RadioButton radioGeneral;

    /**
     * The group and the four RadioButton fields are each found by a separate lookup on the root,
     * so none of these fields is derived from another.
     */
    @NonNull
    public final RadioGroup radioGroupIssue;

    @NonNull
    public final RadioButton radioIOS;

    @NonNull
    public final RadioButton radioWebsite;

    @NonNull
    public final ImageView imgCityArrow;

    @NonNull
    public final RelativeLayout rlUploadedAttachment;

    @NonNull
    public final ItemLoaderBinding layoutLoader;

    @NonNull
    public final LinearLayout llSpinnerReason;

    @NonNull
    public final LinearLayout llViewUploadPicture;

    @NonNull
    public final TextView tvImageName;

    @NonNull
    public final TextView tvViewImage;

    /**
     * Only bind calls this, after every lookup has succeeded. Arguments follow field order, which
     * differs from lookup order, so a new view must be matched by name when it is wired in.
     */
    private ActivityRaiseIssueBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
            @NonNull CardView cardView, @NonNull EditText etEmail,
            @NonNull EditText etMobileNumber, @NonNull EditText etName,
            @NonNull EditText etRequestDetails, @NonNull AppCompatSpinner idSpinnerForCity,
            @NonNull ImageView imageRemovePhoto, @NonNull ImageView imageUser,
            @NonNull ItemAppToolbarBinding toolbar, @NonNull RadioButton radioAndroid,
            @NonNull RadioButton radioGeneral, @NonNull RadioGroup radioGroupIssue,
            @NonNull RadioButton radioIOS, @NonNull RadioButton radioWebsite,
            @NonNull ImageView imgCityArrow, @NonNull RelativeLayout rlUploadedAttachment,
            @NonNull ItemLoaderBinding layoutLoader, @NonNull LinearLayout llSpinnerReason,
            @NonNull LinearLayout llViewUploadPicture, @NonNull TextView tvImageName,
            @NonNull TextView tvViewImage) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.cardView = cardView;
        this.etEmail = etEmail;
        this.etMobileNumber = etMobileNumber;
        this.etName = etName;
        this.etRequestDetails = etRequestDetails;
        this.idSpinnerForCity = idSpinnerForCity;
        this.imageRemovePhoto = imageRemovePhoto;
        this.imageUser = imageUser;
        this.toolbar = toolbar;
        this.radioAndroid = radioAndroid;
        this.radioGeneral = radioGeneral;
        this.radioGroupIssue = radioGroupIssue;
        this.radioIOS = radioIOS;
        this.radioWebsite = radioWebsite;
        this.imgCityArrow = imgCityArrow;
        this.rlUploadedAttachment = rlUploadedAttachment;
        this.layoutLoader = layoutLoader;
        this.llSpinnerReason = llSpinnerReason;
        this.llViewUploadPicture = llViewUploadPicture;
        this.tvImageName = tvImageName;
        this.tvViewImage = tvViewImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * For callers without a container: passes a null parent and no attach, so the root comes back
     * detached.
     */
    @NonNull
    public static ActivityRaiseIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView; with a parent and false, the root
     * gets the parent's layout params but stays detached.
     */
    @NonNull
    public static ActivityRaiseIssueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the layout's own root, not parent; bind needs
        // that root to search beneath it.
        View root = inflater.inflate(R.layout.activity_raise_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root holding the needed ids, including one inflated elsewhere. Lookups run in
     * the order below, so with both etEmail and tvViewImage missing, only etEmail is named.
     */
    @NonNull
    public static ActivityRaiseIssueBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed check jumps past the return to the end of this block, where id still names
        // the view that was absent.
        missingId: {
            id = R.id.btSubmit;
            Button btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.etEmail;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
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

            id = R.id.etRequestDetails;
            EditText etRequestDetails = ViewBindings.findChildViewById(rootView, id);
            if (etRequestDetails == null) {
                break missingId;
            }

            // The layout id id_spinner_for_city backs the field idSpinnerForCity; the two names
            // are tied together only by this line.
            id = R.id.id_spinner_for_city;
            AppCompatSpinner idSpinnerForCity = ViewBindings.findChildViewById(rootView, id);
            if (idSpinnerForCity == null) {
                break missingId;
            }

            id = R.id.imageRemovePhoto;
            ImageView imageRemovePhoto = ViewBindings.findChildViewById(rootView, id);
            if (imageRemovePhoto == null) {
                break missingId;
            }

            id = R.id.imageUser;
            ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
            if (imageUser == null) {
                break missingId;
            }

            id = R.id.imgCityArrow;
            ImageView imgCityArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgCityArrow == null) {
                break missingId;
            }

            id = R.id.layoutLoader;
            View layoutLoader = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoader == null) {
                break missingId;
            }
            // The loader view is wrapped immediately, before the remaining lookups; if one of
            // those then fails, this nested binding is dropped with the rest.
            ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

            id = R.id.llSpinnerReason;
            LinearLayout llSpinnerReason = ViewBindings.findChildViewById(rootView, id);
            if (llSpinnerReason == null) {
                break missingId;
            }

            id = R.id.llViewUploadPicture;
            LinearLayout llViewUploadPicture = ViewBindings.findChildViewById(rootView, id);
            if (llViewUploadPicture == null) {
                break missingId;
            }

            id = R.id.radioAndroid;
            RadioButton radioAndroid = ViewBindings.findChildViewById(rootView, id);
            if (radioAndroid == null) {
                break missingId;
            }

            id = R.id.radioGeneral;
            RadioButton radioGeneral = ViewBindings.findChildViewById(rootView, id);
            if (radioGeneral == null) {
                break missingId;
            }

            id = R.id.radioGroupIssue;
            RadioGroup radioGroupIssue = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupIssue == null) {
                break missingId;
            }

            id = R.id.radioIOS;
            RadioButton radioIOS = ViewBindings.findChildViewById(rootView, id);
            if (radioIOS == null) {
                break missingId;
            }

            id = R.id.radioWebsite;
            RadioButton radioWebsite = ViewBindings.findChildViewById(rootView, id);
            if (radioWebsite == null) {
                break missingId;
            }

            id = R.id.rlUploadedAttachment;
            RelativeLayout rlUploadedAttachment = ViewBindings.findChildViewById(rootView, id);
            if (rlUploadedAttachment == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Same pattern as layoutLoader: the found view is kept only through its
            // ItemAppToolbarBinding wrapper.
            ItemAppToolbarBinding binding_toolbar = ItemAppToolbarBinding.bind(toolbar);

            id = R.id.tvImageName;
            TextView tvImageName = ViewBindings.findChildViewById(rootView, id);
            if (tvImageName == null) {
                break missingId;
            }

            id = R.id.tvViewImage;
            TextView tvViewImage = ViewBindings.findChildViewById(rootView, id);
            if (tvViewImage == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after all lookups, so a root of another type passes
            // every id check and then fails here with a ClassCastException.
            return new ActivityRaiseIssueBinding((LinearLayout) rootView, btSubmit, cardView,
                    etEmail, etMobileNumber, etName, etRequestDetails, idSpinnerForCity,
                    imageRemovePhoto, imageUser, binding_toolbar, radioAndroid, radioGeneral,
                    radioGroupIssue, radioIOS, radioWebsite, imgCityArrow, rlUploadedAttachment,
                    binding_layoutLoader, llSpinnerReason, llViewUploadPicture, tvImageName,
                    tvViewImage);
        }
        // Turns the numeric id into its full resource name, for example com.miritro:id/cardView
        // when the card view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown so the caller sees at bind time which id the layout lacks, instead of meeting a
        // null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
