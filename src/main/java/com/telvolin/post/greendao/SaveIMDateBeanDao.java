/*
 * Maps SaveIMDateBean objects to rows of a SQLite table with an autoincrement key, four NOT NULL
 * integer columns and two nullable text columns. Static createTable and dropTable issue the DDL.
 * bindValues writes an entity into a prepared statement, readKey and readEntity read one row from
 * a cursor, and updateKeyAfterInsert copies the new row id back into the entity. Property
 * ordinals, column order in the CREATE statement, bind indexes and cursor offsets must stay in
 * step.
 */
package com.telvolin.post.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SAVE_IMDATE_BEAN".
*/
public class SaveIMDateBeanDao extends AbstractDao<SaveIMDateBean, Long> {

    public static final String TABLENAME = "SAVE_IMDATE_BEAN";

    /**
     * Properties of entity SaveIMDateBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column position. Binding is 1-based, so the bind index is ordinal +
         * 1, while cursor reads use offset + ordinal. For example, Myimid (ordinal 5) is bound at
         * index 6 and read at offset + 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Nian = new Property(1, int.class, "nian", false, "NIAN");
        public final static Property Yue = new Property(2, int.class, "yue", false, "YUE");
        public final static Property Ri = new Property(3, int.class, "ri", false, "RI");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property Myimid = new Property(5, String.class, "myimid", false, "MYIMID");
        public final static Property Otherimid = new Property(6, String.class, "otherimid", false, "OTHERIMID");
    }


    public SaveIMDateBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SaveIMDateBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the SQL becomes "CREATE TABLE IF NOT EXISTS ...", so calling
        // it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SAVE_IMDATE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NIAN\" INTEGER NOT NULL ," + // 1: nian
                "\"YUE\" INTEGER NOT NULL ," + // 2: yue
                "\"RI\" INTEGER NOT NULL ," + // 3: ri
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"MYIMID\" TEXT," + // 5: myimid
                "\"OTHERIMID\" TEXT);"); // 6: otherimid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVE_IMDATE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaveIMDateBean entity) {
        // Clearing first means a null field leaves its slot as SQL NULL. Without this, a reused
        // statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite assigns the next key for the INTEGER PRIMARY KEY
        // AUTOINCREMENT column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int fields cannot be null, so they are always bound, which matches their NOT NULL
        // columns.
        stmt.bindLong(2, entity.getNian());
        stmt.bindLong(3, entity.getYue());
        stmt.bindLong(4, entity.getRi());
        stmt.bindLong(5, entity.getType());
 
        String myimid = entity.getMyimid();
        if (myimid != null) {
            stmt.bindString(6, myimid);
        }
 
        String otherimid = entity.getOtherimid();
        if (otherimid != null) {
            stmt.bindString(7, otherimid);
        }
    }

    /**
     * Same binding for the raw Android statement type. Any change to the columns must be made in
     * both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaveIMDateBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getNian());
        stmt.bindLong(3, entity.getYue());
        stmt.bindLong(4, entity.getRi());
        stmt.bindLong(5, entity.getType());
 
        String myimid = entity.getMyimid();
        if (myimid != null) {
            stmt.bindString(6, myimid);
        }
 
        String otherimid = entity.getOtherimid();
        if (otherimid != null) {
            stmt.bindString(7, otherimid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of the id column. The other six columns follow at offset + 1
        // through offset + 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SaveIMDateBean readEntity(Cursor cursor, int offset) {
        // Integer columns are read with getInt without a null check, which relies on their NOT
        // NULL constraint. The text columns and the id are checked for null first.
        SaveIMDateBean entity = new SaveIMDateBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // nian
            cursor.getInt(offset + 2), // yue
            cursor.getInt(offset + 3), // ri
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // myimid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // otherimid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SaveIMDateBean entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same column offsets as
        // the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNian(cursor.getInt(offset + 1));
        entity.setYue(cursor.getInt(offset + 2));
        entity.setRi(cursor.getInt(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setMyimid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOtherimid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SaveIMDateBean entity, long rowId) {
        // The row id returned by the insert is stored in the entity, so getKey and later updates
        // or deletes can find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SaveIMDateBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SaveIMDateBean entity) {
        // Unlike getKey, this dereferences the entity directly, so callers must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
