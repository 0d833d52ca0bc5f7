/*
 * Gives typed access to the views of the activity_qr_code layout. The inflate overloads build the
 * tree and pass its root to bind, which looks up each required id and returns an instance only
 * when all are present. A missing id ends bind with a NullPointerException naming that id. The
 * toolbar and layoutLoader fields hold bindings of their own, each built from a single found view,
 * so views inside those sub-layouts are reached through them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivityQrCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btBack;

    @NonNull
    public final ImageView imageDownload;

    @NonNull
    public final ImageView imageQrCode;

    @NonNull
    public final LinearLayout qrView;

    @NonNull
    public final TextView tvNeedHelp;

    /**
     * Nested binding over the view with id toolbar; reach the toolbar's inner views through it.
     */
    @NonNull
    public final ItemAppToolbarBinding toolbar;

    @NonNull
    public final ItemLoaderBinding layoutLoader;

    private ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btBack,
            @NonNull ImageView imageDownload, @NonNull ImageView imageQrCode,
            @NonNull LinearLayout qrView, @NonNull TextView tvNeedHelp,
            @NonNull ItemAppToolbarBinding toolbar, @NonNull ItemLoaderBinding layoutLoader) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.imageDownload = imageDownload;
        this.imageQrCode = imageQrCode;
        this.qrView = qrView;
        this.tvNeedHelp = tvNeedHelp;
        this.toolbar = toolbar;
        this.layoutLoader = layoutLoader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root bind needs, even when
        // parent is given; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order shown, and the first id not found is the one reported; with both
     * qrView and tvNeedHelp absent, the message names qrView.
     */
    @NonNull
    public static ActivityQrCodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.btBack;
            Button btBack = ViewBindings.findChildViewById(rootView, id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.imageDownload;
            ImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
            if (imageDownload == null) {
                break missingId;
            }

            id = R.id.imageQrCode;
            ImageView imageQrCode = ViewBindings.findChildViewById(rootView, id);
            if (imageQrCode == null) {
                break missingId;
            }

            id = R.id.layoutLoader;
            View layoutLoader = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoader == null) {
                break missingId;
            }
            ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

            id = R.id.qrView;
            LinearLayout qrView = ViewBindings.findChildViewById(rootView, id);
            if (qrView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Wrapped right after it is found and before tvNeedHelp is checked, so a later miss
            // still discards this nested binding along with the rest.
            ItemAppToolbarBinding binding_toolbar = ItemAppToolbarBinding.bind(toolbar);

            id = R.id.tvNeedHelp;
            TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedHelp == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout, and it happens only
            // once every id has been found.
            return new ActivityQrCodeBinding((LinearLayout) rootView, btBack, imageDownload,
                    imageQrCode, qrView, tvNeedHelp, binding_toolbar, binding_layoutLoader);
        }
        // id still holds the resource id of the failed lookup, which getResourceName turns into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
