/*
 * Builds one greenDAO session around a database and the SaveIMDateBean DAO. The constructor copies
 * that DAO's shared config, gives the copy an identity scope of the requested type, creates the
 * DAO bound to this session and registers it for the entity class. clear() empties that identity
 * scope, and getSaveIMDateBeanDao returns the single DAO created here.
 */
package com.telvolin.post.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig saveIMDateBeanDaoConfig;

    private final SaveIMDateBeanDao saveIMDateBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning lets this session own its identity scope rather than set one on the config kept
        // in the shared map. If the map has no entry for the DAO class, get returns null and this
        // line throws NullPointerException.
        saveIMDateBeanDaoConfig = daoConfigMap.get(SaveIMDateBeanDao.class).clone();
        saveIMDateBeanDaoConfig.initIdentityScope(type);

        saveIMDateBeanDao = new SaveIMDateBeanDao(saveIMDateBeanDaoConfig, this);

        registerDao(SaveIMDateBean.class, saveIMDateBeanDao);
    }
    
    public void clear() {
        // Empties the cached entity instances, so later loads go to the database again.
        saveIMDateBeanDaoConfig.clearIdentityScope();
    }

    public SaveIMDateBeanDao getSaveIMDateBeanDao() {
        return saveIMDateBeanDao;
    }

}
