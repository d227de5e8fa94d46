/*
 * Copies launch extras from the activity's Intent into DoctorActivity's public fields when ARouter
 * calls inject with the activity as target. Each field keeps its current value when its extra is
 * absent.
 */
package com.telvolin.post.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DoctorActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DoctorActivity substitute = (DoctorActivity)target;
        // Read straight from the Intent, so a missing "type" leaves the field at its initial -1.
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
        // Read from the key "userid", not "doctorid". When the Intent has no extras bundle, all
        // four string fields stay unchanged.
        substitute.doctorid = substitute.getIntent().getExtras() == null ? substitute.doctorid : substitute.getIntent().getExtras().getString("userid", substitute.doctorid);
        substitute.imid = substitute.getIntent().getExtras() == null ? substitute.imid : substitute.getIntent().getExtras().getString("imid", substitute.imid);
        substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
        substitute.headpic = substitute.getIntent().getExtras() == null ? substitute.headpic : substitute.getIntent().getExtras().getString("headpic", substitute.headpic);
    }
}
