/*
 * Wraps the activity_profile layout in an object that holds typed references to its views, so a
 * caller reaches each view through a final field instead of looking it up by id. Both inflate
 * overloads build the view tree from R.layout.activity_profile and hand the root to bind, which is
 * the one place where views are found; bind can also be called directly on a tree inflated
 * elsewhere. bind searches the root for every required id in turn. It either returns a fully
 * populated instance through the private constructor or throws a NullPointerException naming the
 * first id it could not find. The layoutLoader field is a nested ItemLoaderBinding made from one
 * found view, so the loader's own views are reached through that object.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivityProfileBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind stores it only after casting, so the
     * layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText EdtName;

    @NonNull
    public final Button btProceed;

    @NonNull
    public final AppCompatEditText edtEmail;

    @NonNull
    public final AppCompatEditText edtMobile;

    @NonNull
    public final AppCompatSpinner idSpinnerGender;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageEdit;

    @NonNull
    public final AppCompatImageView imageEditPhoto;

    @NonNull
    public final ImageView imgDate;

    @NonNull
    public final ImageView imgGenderArrow;

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final LinearLayoutCompat llEditMobile;

    @NonNull
    public final LinearLayoutCompat llEdt;

    @NonNull
    public final LinearLayoutCompat llEdtName;

    @NonNull
    public final TextView tvDOB;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvEmailLabel;

    @NonNull
    public final TextView tvLabelMobile;

    @NonNull
    public final TextView tvLabelName;

    @NonNull
    public final TextView tvMembershipId;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitlePage;

    @NonNull
    public final View viewBorderStroke;

    /**
     * Not a view but a binding over the view with id layoutLoader, made by ItemLoaderBinding.bind
     * inside bind; use its fields to reach views inside that sub-layout.
     */
    @NonNull
    public final ItemLoaderBinding layoutLoader;

    @NonNull
    public final LinearLayout llDob;

    @NonNull
    public final LinearLayout llSpinnerGender;

    @NonNull
    public final LinearLayout topView;

    /**
     * Private, and called only from bind after every lookup has succeeded, so each argument is a
     * view actually found in the tree. The parameter order here differs from the order in which
     * bind looks views up, so match views by name, not by position, when adding one.
     */
    private ActivityProfileBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText EdtName, @NonNull Button btProceed,
            @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtMobile,
            @NonNull AppCompatSpinner idSpinnerGender, @NonNull ImageView imageBack,
            @NonNull ImageView imageEdit, @NonNull AppCompatImageView imageEditPhoto,
            @NonNull ImageView imgDate, @NonNull ImageView imgGenderArrow,
            @NonNull ImageView imgProfile,
            @NonNull LinearLayoutCompat llEditMobile, @NonNull LinearLayoutCompat llEdt,
            @NonNull LinearLayoutCompat llEdtName, @NonNull TextView tvDOB,
            @NonNull TextView tvEdit, @NonNull TextView tvEmailLabel,
            @NonNull TextView tvLabelMobile, @NonNull TextView tvLabelName,
            @NonNull TextView tvMembershipId, @NonNull TextView tvName,
            @NonNull TextView tvTitlePage, @NonNull View viewBorderStroke,
            @NonNull ItemLoaderBinding layoutLoader, @NonNull LinearLayout llDob,
            @NonNull LinearLayout llSpinnerGender, @NonNull LinearLayout topView) {
        this.rootView = rootView;
        this.EdtName = EdtName;
        this.btProceed = btProceed;
        this.edtEmail = edtEmail;
        this.edtMobile = edtMobile;
        this.idSpinnerGender = idSpinnerGender;
        this.imageBack = imageBack;
        this.imageEdit = imageEdit;
        this.imageEditPhoto = imageEditPhoto;
        this.imgDate = imgDate;
        this.imgGenderArrow = imgGenderArrow;
        this.imgProfile = imgProfile;
        this.llEditMobile = llEditMobile;
        this.llEdt = llEdt;
        this.llEdtName = llEdtName;
        this.tvDOB = tvDOB;
        this.tvEdit = tvEdit;
        this.tvEmailLabel = tvEmailLabel;
        this.tvLabelMobile = tvLabelMobile;
        this.tvLabelName = tvLabelName;
        this.tvMembershipId = tvMembershipId;
        this.tvName = tvName;
        this.tvTitlePage = tvTitlePage;
        this.viewBorderStroke = viewBorderStroke;
        this.layoutLoader = layoutLoader;
        this.llDob = llDob;
        this.llSpinnerGender = llSpinnerGender;
        this.topView = topView;
    }

    /**
     * Returns the exact view bind was given, already narrowed to LinearLayout by the cast there,
     * so callers need no cast of their own.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that passes a null parent and no attach, so no container layout params are applied
     * and the caller must place the returned root itself.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflater uses it to create layout params for the root, and
     * attachToParent then decides whether the root is added to it. If attachToParent is true,
     * parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the layout's
        // own top view rather than parent, which is the view bind must search beneath.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        // Attaching by hand after inflation means the same root is both added and bound:
        // inflate(inflater, container, true) adds the LinearLayout to container and returns a
        // binding whose getRoot() is that LinearLayout, not container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all required ids, and stops at the first miss. For
     * example, if tvEdit is absent, every lookup up to tvDOB succeeds and the tvEdit check breaks
     * out. The exception then names the tvEdit resource even if later ids are missing too.
     */
    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block is a single exit for every missing view: each failed check breaks
        // here, skipping the return, and the code after the block reports whatever id holds at
        // that moment.
        missingId: {
            // id is reassigned before each lookup so that, on a break, it names exactly the view
            // that was not found.
            id = R.id.EdtName;
            AppCompatEditText EdtName = ViewBindings.findChildViewById(rootView, id);
            if (EdtName == null) {
                break missingId;
            }

            id = R.id.btProceed;
            Button btProceed = ViewBindings.findChildViewById(rootView, id);
            if (btProceed == null) {
                break missingId;
            }

            id = R.id.edtEmail;
            AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edtMobile;
            AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
            if (edtMobile == null) {
                break missingId;
            }

            // The resource id is id_spinner_gender while the field is idSpinnerGender; renaming
            // the id in the layout means changing this constant.
            id = R.id.id_spinner_gender;
            AppCompatSpinner idSpinnerGender = ViewBindings.findChildViewById(rootView, id);
            if (idSpinnerGender == null) {
                break missingId;
            }

            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageEdit;
            ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
            if (imageEdit == null) {
                break missingId;
            }

            id = R.id.imageEditPhoto;
            AppCompatImageView imageEditPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imageEditPhoto == null) {
                break missingId;
            }

            id = R.id.imgDate;
            ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
            if (imgDate == null) {
                break missingId;
            }

            id = R.id.imgGenderArrow;
            ImageView imgGenderArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgGenderArrow == null) {
                break missingId;
            }

            id = R.id.imgProfile;
            ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            // Looked up as a plain View because only its wrapping binding is stored; a null here
            // reports the layoutLoader id itself.
            id = R.id.layoutLoader;
            View layoutLoader = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoader == null) {
                break missingId;
            }
            // The found view is wrapped before the remaining lookups, so this call runs even when
            // a later lookup then fails and the whole result is discarded.
            ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

            id = R.id.llDob;
            LinearLayout llDob = ViewBindings.findChildViewById(rootView, id);
            if (llDob == null) {
                break missingId;
            }

            id = R.id.llEditMobile;
            LinearLayoutCompat llEditMobile = ViewBindings.findChildViewById(rootView, id);
            if (llEditMobile == null) {
                break missingId;
            }

            id = R.id.llEdt;
            LinearLayoutCompat llEdt = ViewBindings.findChildViewById(rootView, id);
            if (llEdt == null) {
                break missingId;
            }

            id = R.id.llEdtName;
            LinearLayoutCompat llEdtName = ViewBindings.findChildViewById(rootView, id);
            if (llEdtName == null) {
                break missingId;
            }

            id = R.id.llSpinnerGender;
            LinearLayout llSpinnerGender = ViewBindings.findChildViewById(rootView, id);
            if (llSpinnerGender == null) {
                break missingId;
            }

            id = R.id.topView;
            LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvDOB;
            TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
            if (tvDOB == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvEmailLabel;
            TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailLabel == null) {
                break missingId;
            }

            id = R.id.tvLabelMobile;
            TextView tvLabelMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelMobile == null) {
                break missingId;
            }

            id = R.id.tvLabelName;
            TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelName == null) {
                break missingId;
            }

            id = R.id.tvMembershipId;
            TextView tvMembershipId = ViewBindings.findChildViewById(rootView, id);
            if (tvMembershipId == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTitlePage;
            TextView tvTitlePage = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePage == null) {
                break missingId;
            }

            id = R.id.viewBorderStroke;
            View viewBorderStroke = ViewBindings.findChildViewById(rootView, id);
            if (viewBorderStroke == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The cast of rootView happens here,
            // after the searches, so a root of the wrong type surfaces as a ClassCastException
            // rather than a missing-id error.
            return new ActivityProfileBinding((LinearLayout) rootView, EdtName, btProceed,
                    edtEmail, edtMobile, idSpinnerGender, imageBack, imageEdit, imageEditPhoto,
                    imgDate, imgGenderArrow, imgProfile, llEditMobile, llEdt, llEdtName, tvDOB,
                    tvEdit, tvEmailLabel, tvLabelMobile, tvLabelName, tvMembershipId, tvName,
                    tvTitlePage, viewBorderStroke, binding_layoutLoader, llDob, llSpinnerGender,
                    topView);
        }
        // Converts the numeric id left over from the failed lookup into its full resource name for
        // the message, for example com.miritro:id/tvEdit.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised with that name appended, so the caller learns which id the layout
        // lacks at bind time rather than meeting a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
