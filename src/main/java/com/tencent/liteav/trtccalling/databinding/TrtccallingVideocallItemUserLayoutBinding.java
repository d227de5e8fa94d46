/*
 * Binds the per-user video tile layout, which is inflated straight into a caller-supplied parent
 * rather than as a separate root. inflate attaches the layout's content to parent and then binds
 * against parent itself, so getRoot returns that parent, not a new view. bind looks up four child
 * views by id and throws, naming the first missing one, if any is absent.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.ui.common.RoundCornerImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Objects;

public final class TrtccallingVideocallItemUserLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind, the parent when called
   * from inflate; bind never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBarAudio;

  @NonNull
  public final TXCloudVideoView trtcTcCloudView;

  @NonNull
  public final TextView tvUserName;

  private TrtccallingVideocallItemUserLayoutBinding(@NonNull View rootView,
      @NonNull RoundCornerImageView ivAvatar, @NonNull ProgressBar progressBarAudio,
      @NonNull TXCloudVideoView trtcTcCloudView, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.progressBarAudio = progressBarAudio;
    this.trtcTcCloudView = trtcTcCloudView;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless or attachToParent variant: parent is required and always receives the
   * inflated content.
   */
  @NonNull
  public static TrtccallingVideocallItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent, since both the inflate target and the bind root
    // depend on it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate adds the content to parent; its return
    // value is ignored because the lookups run on parent.
    inflater.inflate(R.layout.trtccalling_videocall_item_user_layout, parent);
    // Lookups span the whole parent, so if parent already holds views with these ids, the first
    // match in its tree is the one bound.
    return bind(parent);
  }

  @NonNull
  public static TrtccallingVideocallItemUserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Same labeled-block scheme: when a break occurs, id holds the last id attempted.
    missingId: {
      id = R.id.iv_avatar;
      RoundCornerImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.progress_bar_audio;
      ProgressBar progressBarAudio = rootView.findViewById(id);
      if (progressBarAudio == null) {
        break missingId;
      }

      id = R.id.trtc_tc_cloud_view;
      TXCloudVideoView trtcTcCloudView = rootView.findViewById(id);
      if (trtcTcCloudView == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is stored uncast, so any view type containing the four ids can serve as root.
      return new TrtccallingVideocallItemUserLayoutBinding(rootView, ivAvatar, progressBarAudio,
          trtcTcCloudView, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
