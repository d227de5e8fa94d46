/*
 * Injects the doctorimid intent extra into MakeAppointmenTypeActivity for ARouter's @Autowired
 * field. The field keeps its current value when the intent has no extras or no such key.
 */
package com.telvolin.post.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MakeAppointmenTypeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MakeAppointmenTypeActivity substitute = (MakeAppointmenTypeActivity)target;
        substitute.doctorimid = substitute.getIntent().getExtras() == null ? substitute.doctorimid : substitute.getIntent().getExtras().getString("doctorimid", substitute.doctorimid);

    }
}
