/*
 * Holds the DAOs for one session over the database, built from the configs that DaoMaster
 * registered. Obtain the DAO through getClientWarehouseMapDao. clear empties this session's entity
 * cache.
 */
package com.kotlin.base.database;

import app.database.ClientWarehouseMap;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The session over the app database (greenDAO generated form).
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig clientWarehouseMapDaoConfig;

    private final ClientWarehouseMapDao clientWarehouseMapDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session gets its own identity scope instead of sharing one
        // cache. The map must hold this DAO's config, or get returns null and the clone call
        // throws.
        clientWarehouseMapDaoConfig = daoConfigMap.get(ClientWarehouseMapDao.class).clone();
        clientWarehouseMapDaoConfig.initIdentityScope(type);

        clientWarehouseMapDao = new ClientWarehouseMapDao(clientWarehouseMapDaoConfig, this);

        registerDao(ClientWarehouseMap.class, clientWarehouseMapDao);
    }

    public void clear() {
        // Drops cached entities so later loads read from the database again. Stored rows are
        // untouched.
        clientWarehouseMapDaoConfig.clearIdentityScope();
    }

    public ClientWarehouseMapDao getClientWarehouseMapDao() {
        return clientWarehouseMapDao;
    }
}
