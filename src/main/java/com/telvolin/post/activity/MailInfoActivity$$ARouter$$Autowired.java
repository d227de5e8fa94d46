/*
 * Copies launch extras into the public fields of MailInfoActivity. It reads "type" as an int and
 * reads "userid", "name", "imid" and "phone" as strings. Each field keeps its current value when
 * its extra is absent. Note that the key "name" fills the field names.
 */
package com.telvolin.post.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MailInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MailInfoActivity substitute = (MailInfoActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // getIntExtra on the line above needs no guard because it returns the default when the intent
    // has no extras. The string reads go through getExtras(), which can return null, so each one
    // checks for null before calling getString.
    substitute.userid = substitute.getIntent().getExtras() == null ? substitute.userid : substitute.getIntent().getExtras().getString("userid", substitute.userid);
    substitute.names = substitute.getIntent().getExtras() == null ? substitute.names : substitute.getIntent().getExtras().getString("name", substitute.names);
    substitute.imid = substitute.getIntent().getExtras() == null ? substitute.imid : substitute.getIntent().getExtras().getString("imid", substitute.imid);
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
  }
}
