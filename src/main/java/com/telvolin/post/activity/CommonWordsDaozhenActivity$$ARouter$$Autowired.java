/*
 * Copies intent extras into five string fields of a CommonWordsDaozhenActivity. Each field keeps
 * its current value when the intent has no extras bundle or lacks that key.
 */
package com.telvolin.post.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWordsDaozhenActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetches ARouter's SerializationService into the field. The string extras below are read
    // straight from the bundle.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWordsDaozhenActivity substitute = (CommonWordsDaozhenActivity)target;
    // The extra key is "doctorid", not the field name. getString's second argument keeps the
    // field's initial value when the key is absent. Example: extras {doctorid: "42"} set doctorID
    // to "42" and leave imid at its default.
    substitute.doctorID = substitute.getIntent().getExtras() == null ? substitute.doctorID : substitute.getIntent().getExtras().getString("doctorid", substitute.doctorID);
    substitute.imid = substitute.getIntent().getExtras() == null ? substitute.imid : substitute.getIntent().getExtras().getString("imid", substitute.imid);
    substitute.organizationId = substitute.getIntent().getExtras() == null ? substitute.organizationId : substitute.getIntent().getExtras().getString("organizationId", substitute.organizationId);
    substitute.departmentId = substitute.getIntent().getExtras() == null ? substitute.departmentId : substitute.getIntent().getExtras().getString("departmentId", substitute.departmentId);
    substitute.doctorType = substitute.getIntent().getExtras() == null ? substitute.doctorType : substitute.getIntent().getExtras().getString("doctorType", substitute.doctorType);
  }
}
