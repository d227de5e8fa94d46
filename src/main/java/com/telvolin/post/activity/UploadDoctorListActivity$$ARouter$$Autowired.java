/*
 * Copies the launch extras "jump" and "doctorid" into an UploadDoctorListActivity instance,
 * keeping the field's current value when an extra is absent.
 */
package com.telvolin.post.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UploadDoctorListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadDoctorListActivity substitute = (UploadDoctorListActivity)target;
    // The field's own value is the default, so a missing "jump" leaves 0 in place.
    substitute.jump = substitute.getIntent().getIntExtra("jump", substitute.jump);

    // Guards against null extras. Note that the key is the lowercase "doctorid".
    substitute.doctorID = substitute.getIntent().getExtras() == null ? substitute.doctorID : substitute.getIntent().getExtras().getString("doctorid", substitute.doctorID);
  }
}
