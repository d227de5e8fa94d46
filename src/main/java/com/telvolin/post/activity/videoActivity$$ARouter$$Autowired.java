/*
 * Copies launch-intent extras into a videoActivity's annotated fields through inject. type is read
 * as an int and video_name, video_path and video_image as strings. Each lookup passes the field's
 * current value as its default, so a missing key keeps the initializer value. When the intent
 * carries no extras at all, the three strings stay unchanged.
 */
package com.telvolin.post.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class videoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    videoActivity substitute = (videoActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.video_name = substitute.getIntent().getExtras() == null ? substitute.video_name : substitute.getIntent().getExtras().getString("video_name", substitute.video_name);
    substitute.video_path = substitute.getIntent().getExtras() == null ? substitute.video_path : substitute.getIntent().getExtras().getString("video_path", substitute.video_path);
    substitute.video_image = substitute.getIntent().getExtras() == null ? substitute.video_image : substitute.getIntent().getExtras().getString("video_image", substitute.video_image);
  }
}
