/*
 * Copies the "jump" int and "doctorid" string extras into UploadDoctorCodeActivity, keeping each
 * field's current value when its extra is absent.
 */
package com.telvolin.post.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UploadDoctorCodeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UploadDoctorCodeActivity substitute = (UploadDoctorCodeActivity)target;
        substitute.jump = substitute.getIntent().getIntExtra("jump", substitute.jump);
        
        // The key here is lowercase "doctorid"; when it leaves doctorID empty, initHandle tries
        // the "doctorID" key.
        substitute.doctorID = substitute.getIntent().getExtras() == null ? substitute.doctorID : substitute.getIntent().getExtras().getString("doctorid",  substitute.doctorID);
    }
}
