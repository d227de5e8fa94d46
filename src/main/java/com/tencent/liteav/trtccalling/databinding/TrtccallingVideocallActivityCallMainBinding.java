/*
 * Binds the video-call screen layout to typed fields. inflate builds the tree from
 * trtccalling_videocall_activity_call_main and hands its root to bind. bind looks up each required
 * child by id and passes them all, with the root, to the private constructor. The root must be a
 * ConstraintLayout, and it also fills clAll. Every field is set once at construction and never
 * reassigned. If any id is absent, bind throws instead of returning a partial binding, naming the
 * first absent id in lookup order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.ui.common.RoundCornerImageView;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.TRTCVideoLayoutManager;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every other view is
 * reached through the public final fields.
 */
public final class TrtccallingVideocallActivityCallMainBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object as clAll, kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so clAll and getRoot() are
   * the same reference.
   */
  @NonNull
  public final ConstraintLayout clAll;

  /**
   * Guidelines are Views, so they are resolved by findViewById like the visible widgets.
   */
  @NonNull
  public final Guideline glHorizontalBottom;

  @NonNull
  public final Guideline glHorizontalTop;

  /**
   * A ConstraintLayout Group is a helper view; setting its visibility acts on the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupInviting;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView ivDialing;

  @NonNull
  public final ImageView ivHandsfree;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final RoundCornerImageView ivSponsorAvatar;

  @NonNull
  public final LinearLayout llClickMin;

  @NonNull
  public final LinearLayout llDialing;

  @NonNull
  public final LinearLayout llHandsfree;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llImgContainer;

  @NonNull
  public final LinearLayout llLayoutManager;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llOpenCamera;

  @NonNull
  public final LinearLayout llSwitchAudioCall;

  @NonNull
  public final LinearLayout llSwitchCamera;

  @NonNull
  public final LinearLayout llSwitchCenter;

  @NonNull
  public final View shadeSponsor;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TRTCVideoLayoutManager trtcLayoutManager;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvInvitingTag;

  @NonNull
  public final TextView tvSponsorUserName;

  @NonNull
  public final TextView tvSponsorVideoTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private TrtccallingVideocallActivityCallMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull Guideline glHorizontalBottom,
      @NonNull Guideline glHorizontalTop, @NonNull Group groupInviting, @NonNull ImageView imageView2,
      @NonNull ImageView imgCamera, @NonNull ImageView ivDialing, @NonNull ImageView ivHandsfree,
      @NonNull ImageView ivHangup, @NonNull ImageView ivMute,
      @NonNull RoundCornerImageView ivSponsorAvatar, @NonNull LinearLayout llClickMin,
      @NonNull LinearLayout llDialing, @NonNull LinearLayout llHandsfree,
      @NonNull LinearLayout llHangup, @NonNull LinearLayout llImgContainer,
      @NonNull LinearLayout llLayoutManager, @NonNull LinearLayout llMute,
      @NonNull LinearLayout llOpenCamera, @NonNull LinearLayout llSwitchAudioCall,
      @NonNull LinearLayout llSwitchCamera, @NonNull LinearLayout llSwitchCenter,
      @NonNull View shadeSponsor, @NonNull ImageView switchCamera, @NonNull TextView textView2,
      @NonNull TRTCVideoLayoutManager trtcLayoutManager, @NonNull TextView tvHangup,
      @NonNull TextView tvInvitingTag, @NonNull TextView tvSponsorUserName,
      @NonNull TextView tvSponsorVideoTag, @NonNull TextView tvTime) {
    // Plain field copies; no view is touched or configured here.
    this.rootView = rootView;
    this.clAll = clAll;
    this.glHorizontalBottom = glHorizontalBottom;
    this.glHorizontalTop = glHorizontalTop;
    this.groupInviting = groupInviting;
    this.imageView2 = imageView2;
    this.imgCamera = imgCamera;
    this.ivDialing = ivDialing;
    this.ivHandsfree = ivHandsfree;
    this.ivHangup = ivHangup;
    this.ivMute = ivMute;
    this.ivSponsorAvatar = ivSponsorAvatar;
    this.llClickMin = llClickMin;
    this.llDialing = llDialing;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llImgContainer = llImgContainer;
    this.llLayoutManager = llLayoutManager;
    this.llMute = llMute;
    this.llOpenCamera = llOpenCamera;
    this.llSwitchAudioCall = llSwitchAudioCall;
    this.llSwitchCamera = llSwitchCamera;
    this.llSwitchCenter = llSwitchCenter;
    this.shadeSponsor = shadeSponsor;
    this.switchCamera = switchCamera;
    this.textView2 = textView2;
    this.trtcLayoutManager = trtcLayoutManager;
    this.tvHangup = tvHangup;
    this.tvInvitingTag = tvInvitingTag;
    this.tvSponsorUserName = tvSponsorUserName;
    this.tvSponsorVideoTag = tvSponsorVideoTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Declared as ConstraintLayout, narrowing the View return type of ViewBinding so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static TrtccallingVideocallActivityCallMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams and is not
    // attached; the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtccallingVideocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent; parent, when given, only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.trtccalling_videocall_activity_call_main, parent, false);
    // Attaching is a separate step so that root is the layout root either way; attachToParent true
    // with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout; another root type fails
   * with ClassCastException at the first statement of the block.
   */
  @NonNull
  public static TrtccallingVideocallActivityCallMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so on break id still holds the id that was not
    // found; reaching the return means all 30 lookups succeeded.
    missingId: {
      // The root is cast rather than searched, so it is not null-checked here; id is still
      // unassigned and is never read on this path.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported when several are missing: if both
      // gl_horizontal_bottom and tv_time are absent, only gl_horizontal_bottom appears in the
      // message.
      id = R.id.gl_horizontal_bottom;
      // findViewById searches rootView and its descendants and returns the first match; the result
      // goes into the declared type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      Guideline glHorizontalBottom = rootView.findViewById(id);
      if (glHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_top;
      Guideline glHorizontalTop = rootView.findViewById(id);
      if (glHorizontalTop == null) {
        break missingId;
      }

      id = R.id.group_inviting;
      Group groupInviting = rootView.findViewById(id);
      if (groupInviting == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = rootView.findViewById(id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.iv_dialing;
      ImageView ivDialing = rootView.findViewById(id);
      if (ivDialing == null) {
        break missingId;
      }

      id = R.id.iv_handsfree;
      ImageView ivHandsfree = rootView.findViewById(id);
      if (ivHandsfree == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      ImageView ivHangup = rootView.findViewById(id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_sponsor_avatar;
      // The layout must declare RoundCornerImageView or a subclass under this id for the
      // assignment to succeed.
      RoundCornerImageView ivSponsorAvatar = rootView.findViewById(id);
      if (ivSponsorAvatar == null) {
        break missingId;
      }

      id = R.id.ll_click_min;
      LinearLayout llClickMin = rootView.findViewById(id);
      if (llClickMin == null) {
        break missingId;
      }

      id = R.id.ll_dialing;
      LinearLayout llDialing = rootView.findViewById(id);
      if (llDialing == null) {
        break missingId;
      }

      id = R.id.ll_handsfree;
      LinearLayout llHandsfree = rootView.findViewById(id);
      if (llHandsfree == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      LinearLayout llHangup = rootView.findViewById(id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.ll_img_container;
      LinearLayout llImgContainer = rootView.findViewById(id);
      if (llImgContainer == null) {
        break missingId;
      }

      id = R.id.ll_layout_manager;
      LinearLayout llLayoutManager = rootView.findViewById(id);
      if (llLayoutManager == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayout llMute = rootView.findViewById(id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.ll_open_camera;
      LinearLayout llOpenCamera = rootView.findViewById(id);
      if (llOpenCamera == null) {
        break missingId;
      }

      id = R.id.ll_switch_audio_call;
      LinearLayout llSwitchAudioCall = rootView.findViewById(id);
      if (llSwitchAudioCall == null) {
        break missingId;
      }

      id = R.id.ll_switch_camera;
      LinearLayout llSwitchCamera = rootView.findViewById(id);
      if (llSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ll_switch_center;
      LinearLayout llSwitchCenter = rootView.findViewById(id);
      if (llSwitchCenter == null) {
        break missingId;
      }

      id = R.id.shade_sponsor;
      // Declared as plain View, so any view class under shade_sponsor is accepted.
      View shadeSponsor = rootView.findViewById(id);
      if (shadeSponsor == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageView switchCamera = rootView.findViewById(id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.trtc_layout_manager;
      // As with the avatar, the view under trtc_layout_manager must be a TRTCVideoLayoutManager or
      // a subclass, or the assignment throws ClassCastException.
      TRTCVideoLayoutManager trtcLayoutManager = rootView.findViewById(id);
      if (trtcLayoutManager == null) {
        break missingId;
      }

      id = R.id.tv_hangup;
      TextView tvHangup = rootView.findViewById(id);
      if (tvHangup == null) {
        break missingId;
      }

      id = R.id.tv_inviting_tag;
      TextView tvInvitingTag = rootView.findViewById(id);
      if (tvInvitingTag == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_user_name;
      TextView tvSponsorUserName = rootView.findViewById(id);
      if (tvSponsorUserName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_video_tag;
      TextView tvSponsorVideoTag = rootView.findViewById(id);
      if (tvSponsorVideoTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clAll, so both fields point at the
      // same ConstraintLayout.
      return new TrtccallingVideocallActivityCallMainBinding((ConstraintLayout) rootView, clAll,
          glHorizontalBottom, glHorizontalTop, groupInviting, imageView2, imgCamera, ivDialing,
          ivHandsfree, ivHangup, ivMute, ivSponsorAvatar, llClickMin, llDialing, llHandsfree,
          llHangup, llImgContainer, llLayoutManager, llMute, llOpenCamera, llSwitchAudioCall,
          llSwitchCamera, llSwitchCenter, shadeSponsor, switchCamera, textView2, trtcLayoutManager,
          tvHangup, tvInvitingTag, tvSponsorUserName, tvSponsorVideoTag, tvTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time rather than later, when a field would
    // be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
