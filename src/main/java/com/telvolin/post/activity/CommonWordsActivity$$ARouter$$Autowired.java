/*
 * Copies two launch-intent extras into a CommonWordsActivity: the int "jump" and the string
 * "doctorid". If an extra is missing, the field keeps its current value.
 */
package com.telvolin.post.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWordsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWordsActivity substitute = (CommonWordsActivity)target;
    substitute.jump = substitute.getIntent().getIntExtra("jump", substitute.jump);
    // getExtras() is checked for null first because getString is called on that Bundle;
    // getIntExtra above needs no such check.
    substitute.doctorID = substitute.getIntent().getExtras() == null ? substitute.doctorID : substitute.getIntent().getExtras().getString("doctorid", substitute.doctorID);
  }
}
