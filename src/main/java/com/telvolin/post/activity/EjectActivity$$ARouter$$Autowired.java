/*
 * Copies launch parameters into EjectActivity's fields by name: type through getIntExtra, and
 * myimid and doctorimid from the extras bundle. Each read defaults to the field's current value,
 * so a missing key, or missing extras for the two strings, leaves the initial value (-1 or "") in
 * place.
 */
package com.telvolin.post.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EjectActivity substitute = (EjectActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.myimid = substitute.getIntent().getExtras() == null ? substitute.myimid : substitute.getIntent().getExtras().getString("myimid", substitute.myimid);
    substitute.doctorimid = substitute.getIntent().getExtras() == null ? substitute.doctorimid : substitute.getIntent().getExtras().getString("doctorimid", substitute.doctorimid);
  }
}
