/*
 * Room database at schema version 1 holding one DataApp table. createOpenHelper hands a
 * RoomOpenHelper delegate, with create, drop, open and validate steps, to the SQLite helper
 * factory from the configuration. createInvalidationTracker watches only DataApp. appDao lazily
 * builds one shared AppDao_Impl. clearAllTables deletes all rows and then compacts the file.
 */
package com.elnovik.prankapp.api.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile AppDao _appDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 1 is the schema version, and the two hash strings passed after the delegate must stay
    // consistent with the value written to room_master_table in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // name is the NOT NULL primary key and the other four columns accept NULL; IF NOT EXISTS
        // turns a repeated call into a no-op for an existing table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DataApp` (`name` TEXT NOT NULL, `imageUrl` TEXT, `videoUrl` TEXT, `imageLocal` TEXT, `videoLocal` TEXT, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single master row, overwritten on each call.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a761129853775c01329b23ffa90e57bd')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // The table is dropped before callbacks hear of the destructive migration; mCallbacks is
        // null when none were registered, hence the check.
        db.execSQL("DROP TABLE IF EXISTS `DataApp`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised and before callbacks run, so both see
        // the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The expected schema must mirror the CREATE TABLE statement: name is NOT NULL with
        // primary key position 1, and the others are nullable with position 0.
        final HashMap<String, TableInfo.Column> _columnsDataApp = new HashMap<String, TableInfo.Column>(5);
        _columnsDataApp.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataApp.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataApp.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataApp.put("imageLocal", new TableInfo.Column("imageLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataApp.put("videoLocal", new TableInfo.Column("videoLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataApp = new TableInfo("DataApp", _columnsDataApp, _foreignKeysDataApp, _indicesDataApp);
        final TableInfo _existingDataApp = TableInfo.read(db, "DataApp");
        // On any difference, the result is invalid and carries both the expected and the found
        // table descriptions for the error message.
        if (!_infoDataApp.equals(_existingDataApp)) {
          return new RoomOpenHelper.ValidationResult(false, "DataApp(com.elnovik.prankapp.model.DataApp).\n"
                  + " Expected:\n" + _infoDataApp + "\n"
                  + " Found:\n" + _existingDataApp);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a761129853775c01329b23ffa90e57bd", "c4a3e6fe2a53fe13861b7f9ba104f726");
    // The database file name comes from configuration.name, and the helper is built by whichever
    // factory the configuration holds.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only DataApp is observed; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DataApp");
  }

  @Override
  public void clearAllTables() {
    // Must be called off the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DataApp`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction ends first, so the checkpoint and VACUUM run after the delete is
      // committed; VACUUM is skipped while an outer transaction is still open, because SQLite
      // refuses it inside one.
      super.endTransaction();
      // The cursor is closed at once; the query is run only to force a full WAL checkpoint.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // AppDao is the only DAO, and its converter list is empty.
    _typeConvertersMap.put(AppDao.class, AppDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto migrations exist, so both methods return new empty
    // collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AppDao appDao() {
    // Double-checked locking on the volatile field: the fast path skips the lock, and the recheck
    // inside it ensures concurrent first calls share one AppDao_Impl.
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }
}
