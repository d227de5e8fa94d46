/*
 * Binds the view_hide layout, whose LinearLayout root also fills llXfc and whose single looked-up
 * child is imageView3. inflate builds the tree and delegates to bind, which throws
 * NullPointerException with the id's resource name if imageView3 is missing.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.trtccalling.R;

public final class ViewHideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Same object as the root: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llXfc;

  private ViewHideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
      @NonNull LinearLayout llXfc) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.llXfc = llXfc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; adding it to parent, when
    // requested, happens next.
    View root = inflater.inflate(R.layout.view_hide, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // Cast after the lookup, so a non-LinearLayout root with imageView3 present throws
      // ClassCastException here rather than the missing-id exception.
      LinearLayout llXfc = (LinearLayout) rootView;

      // rootView and llXfc receive the same reference.
      return new ViewHideBinding((LinearLayout) rootView, imageView3, llXfc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
