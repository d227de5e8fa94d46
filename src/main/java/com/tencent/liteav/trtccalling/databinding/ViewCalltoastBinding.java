/*
 * Binds the view_calltoast layout, whose root must be a LinearLayout. inflate creates the tree and
 * passes its root to bind, which looks up five children by id and wraps them with the root. A
 * missing id ends in a NullPointerException naming the first absent id. A root of another type
 * fails with ClassCastException when the binding is built.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.ui.videocall.MyHuaView;

public final class ViewCalltoastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MyHuaView is a custom class; the layout must declare it under id_myHuaView for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final MyHuaView idMyHuaView;

  @NonNull
  public final ImageView imageView4;

  /**
   * Found by id, so it is whichever view in the tree carries ll_alls; findViewById also checks the
   * root itself.
   */
  @NonNull
  public final LinearLayout llAlls;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private ViewCalltoastBinding(@NonNull LinearLayout rootView, @NonNull MyHuaView idMyHuaView,
      @NonNull ImageView imageView4, @NonNull LinearLayout llAlls, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.idMyHuaView = idMyHuaView;
    this.imageView4 = imageView4;
    this.llAlls = llAlls;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalltoastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalltoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent only lends
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_calltoast, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalltoastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_myHuaView;
      MyHuaView idMyHuaView = rootView.findViewById(id);
      if (idMyHuaView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ll_alls;
      LinearLayout llAlls = rootView.findViewById(id);
      if (llAlls == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a wrong root type surfaces as
      // ClassCastException rather than the missing-id message.
      return new ViewCalltoastBinding((LinearLayout) rootView, idMyHuaView, imageView4, llAlls,
          textView3, textView4);
    }
    // id still holds the failed lookup's id, e.g. R.id.ll_alls if the first two succeeded and that
    // one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
