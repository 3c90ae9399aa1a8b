/*
 * Maps ClientWarehouseMap entities to rows of the CLIENT_WAREHOUSE_MAP table for greenDAO's
 * AbstractDao. Each row pairs a client id with a warehouse id under an autoincrement key. The
 * Properties list fixes each field's column index, and bindValues, readKey and readEntity all
 * depend on that order: _id at 0, CLIENT_ID at 1, WAREHOUSE_ID at 2. On insert, greenDAO binds the
 * entity and then passes the new row id to updateKeyAfterInsert, which writes it back into the
 * entity. DaoMaster creates and drops the table through the static createTable and dropTable.
 */
package com.kotlin.base.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.ClientWarehouseMap;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CLIENT_WAREHOUSE_MAP" (greenDAO generated form).
 */
public class ClientWarehouseMapDao extends AbstractDao<ClientWarehouseMap, Long> {

    /**
     * Table name used in the SQL below and by greenDAO's queries.
     */
    public static final String TABLENAME = "CLIENT_WAREHOUSE_MAP";

    /**
     * Properties of entity ClientWarehouseMap.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal (0 to 2) is the cursor column offset that readEntity uses. The statement
         * bind index is that ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClientId = new Property(1, String.class, "clientId", false, "CLIENT_ID");
        public final static Property WarehouseId = new Property(2, String.class, "warehouseId", false, "WAREHOUSE_ID");
    }

    public ClientWarehouseMapDao(DaoConfig config) {
        super(config);
    }

    public ClientWarehouseMapDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CLIENT_WAREHOUSE_MAP\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"CLIENT_ID\" TEXT," +
                "\"WAREHOUSE_ID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLIENT_WAREHOUSE_MAP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClientWarehouseMap entity) {
        // The statement is reused, so it is cleared first. A null field skips its bind, and
        // without the clear that slot would keep the previous entity's value instead of binding
        // NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id as NULL, so SQLite assigns the next autoincrement key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(2, clientId);
        }
        String warehouseId = entity.getWarehouseId();
        if (warehouseId != null) {
            stmt.bindString(3, warehouseId);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement. Both versions must keep the same index order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ClientWarehouseMap entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(2, clientId);
        }
        String warehouseId = entity.getWarehouseId();
        if (warehouseId != null) {
            stmt.bindString(3, warehouseId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. A NULL _id reads as null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity in column order. Each NULL column becomes null, not 0 or an empty
     * string.
     */
    @Override
    public ClientWarehouseMap readEntity(Cursor cursor, int offset) {
        return new ClientWarehouseMap(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * Fills an existing entity in place, overwriting all three fields from the row.
     */
    @Override
    public void readEntity(Cursor cursor, ClientWarehouseMap entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClientId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWarehouseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(ClientWarehouseMap entity, long rowId) {
        // Stores the id SQLite gave the new row, so getKey and hasKey see it afterwards. For
        // example, rowId 5 sets id to 5 and returns 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ClientWarehouseMap entity) {
        // A null entity gives null instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ClientWarehouseMap entity) {
        // Unlike getKey, this reads entity directly, so entity must not be null. The result is
        // true once an id is set by the caller or written back after insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO update this entity's rows by key.
        return true;
    }
}
