/*
 * Stores Scene rows and reads them back, either alone or with their actions. Writes use an INSERT
 * OR IGNORE adapter and an update-by-id adapter, each in its own transaction, and insertAll runs
 * both to add new scenes and refresh existing ones. getAllScenes and getSceneWithActions return
 * LiveData that re-queries when its tables change. getSceneWithActions reads the scene through
 * __scenesById and its actions through __actionsOfScene in one transaction, so both reflect the
 * same database state. Rows become objects through __entityFromCursor inside the shared __readList
 * loop.
 */
package com.sollarix.core.repository.scene;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.scene.Scene;
import com.sollarix.core.model.scene.SceneWithActions;
import com.sollarix.core.model.action.SceneAction;
import app.dao.BaseDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SceneDao extends BaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Scene> __insertionAdapterOfScene;

  private final EntityDeletionOrUpdateAdapter<Scene> __updateAdapterOfScene;

  public SceneDao(RoomDatabase __db) {
    this.__db = __db;
    // The column order sets the placeholder order: id, unit, name, backgroundPhoto, isInARoutine.
    this.__insertionAdapterOfScene = new EntityInsertionAdapter<Scene>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Scene` (`id`,`unit`,`name`,`backgroundPhoto`,`isInARoutine`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Scene value) {
        stmt.bindLong(1, value.getId());
        // unit is a nullable Long, and a null unit is stored as SQL NULL.
        if (value.getUnit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUnit());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getBackgroundPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackgroundPhoto());
        }
        // Stored as 1 or 0. Reading treats any nonzero value as true.
        stmt.bindLong(5, value.isInARoutine() ? 1 : 0);
      }
    };
    this.__updateAdapterOfScene = new EntityDeletionOrUpdateAdapter<Scene>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Scene` SET `id` = ?,`unit` = ?,`name` = ?,`backgroundPhoto` = ?,`isInARoutine` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Scene value) {
        stmt.bindLong(1, value.getId());
        if (value.getUnit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUnit());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getBackgroundPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackgroundPhoto());
        }
        stmt.bindLong(5, value.isInARoutine() ? 1 : 0);
        // Placeholder 6 is the WHERE id and takes the same value as placeholder 1, so the row
        // keeps its id.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Scene value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 if the key already existed and the insert was ignored.
      long _result = __insertionAdapterOfScene.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> findIds(final List<? extends Scene> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts all scenes and returns row ids in input order, with -1 for each ignored scene.
      List<Long> _result = __insertionAdapterOfScene.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Scene> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Insert then update acts as an upsert. New ids are added, while existing ids are ignored by
      // the insert and then overwritten by the update. New rows are also rewritten with the same
      // values.
      __insertionAdapterOfScene.insert(list);
      __updateAdapterOfScene.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Scene>> getAllScenes() {
    final String _sql = "SELECT * FROM Scene";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // There are no arguments, so one statement serves every re-query. It is freed when the
    // callable is finalized.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Scene"}, false, new Callable<List<Scene>>() {
      @Override
      public List<Scene> call() throws Exception {
        final List<Scene> _result = __readList(_statement);
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteById(final long sceneId) {
    final String _sql = "DELETE FROM Scene WHERE id = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Deletes the rows whose id equals sceneId. No match deletes nothing.
    _stmt.bindLong(_argIndex++, sceneId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM Scene";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking helper for the scene-with-actions read. The statement is acquired on each call and
  // released in finally.
  private List<Scene> __scenesById(final long sceneId) {
    final String _sql = "SELECT * FROM Scene WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, sceneId);
    __db.assertNotSuspendingTransaction();
    try {
      final List<Scene> _result = __readList(_statement);
      return _result;
    } finally {
      _statement.release();
    }
  }


  @Override
  public LiveData<SceneWithActions> getSceneWithActions(final long sceneId) {
    // Watches Scene and SceneAction, so editing any action also re-runs the read. The statement is
    // built per run, so no finalize is needed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"SceneAction","Scene"}, true, new Callable<SceneWithActions>() {
      @Override
      public SceneWithActions call() throws Exception {
        // Scene and actions are read in one transaction so the pair reflects one database state.
        __db.beginTransaction();
        try {
          final List<Scene> _scenes = __scenesById(sceneId);
          // A missing scene still commits the read-only transaction and delivers null to
          // observers.
          if (_scenes.isEmpty()) {
            __db.setTransactionSuccessful();
            return null;
          }
          // The query filters by id, so the first row is taken as the scene.
          final SceneWithActions _result = new SceneWithActions(_scenes.get(0));
          // Actions are matched by the sceneId passed in, the same value used to find the scene.
          _result.actions = __actionsOfScene(sceneId);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // SceneAction rows of the scene (SceneAction.scene = Scene.id).
  private List<SceneAction> __actionsOfScene(final long sceneId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SceneAction WHERE scene = ?", 1);
    _statement.bindLong(1, sceneId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfScene = CursorUtil.getColumnIndexOrThrow(_cursor, "scene");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCanDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelete");
      final List<SceneAction> _result = new ArrayList<SceneAction>(_cursor.getCount());
      // The nullable key columns device, room, scene and feature become null Longs. active and
      // canDelete count any nonzero value as true, and value is read as a float.
      while (_cursor.moveToNext()) {
        _result.add(new SceneAction(_cursor.getLong(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfDevice) ? null : _cursor.getLong(_cursorIndexOfDevice),
            _cursor.isNull(_cursorIndexOfRoom) ? null : _cursor.getLong(_cursorIndexOfRoom),
            _cursor.isNull(_cursorIndexOfScene) ? null : _cursor.getLong(_cursorIndexOfScene),
            _cursor.isNull(_cursorIndexOfFeature) ? null : _cursor.getLong(_cursorIndexOfFeature),
            _cursor.getInt(_cursorIndexOfActive) != 0, _cursor.getFloat(_cursorIndexOfValue),
            _cursor.getInt(_cursorIndexOfCanDelete) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled statement are freed even if building an action throws.
      _statement.release();
    }
  }

  private Scene __entityFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfBackgroundPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPhoto");
    final int _cursorIndexOfIsInARoutine = CursorUtil.getColumnIndexOrThrow(_cursor, "isInARoutine");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    // A NULL unit becomes null, which matches how bind stores a null unit.
    final Long _tmpUnit = _cursor.isNull(_cursorIndexOfUnit) ? null : _cursor.getLong(_cursorIndexOfUnit);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    final String _tmpBackgroundPhoto = _cursor.isNull(_cursorIndexOfBackgroundPhoto) ? null : _cursor.getString(_cursorIndexOfBackgroundPhoto);
    final boolean _tmpIsInARoutine = _cursor.getInt(_cursorIndexOfIsInARoutine) != 0;
    final Scene _item = new Scene(_tmpId,_tmpUnit,_tmpName,_tmpBackgroundPhoto,_tmpIsInARoutine);
    return _item;
  }

  private List<Scene> __readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty result gives an empty list, and the cursor is closed in finally.
      final List<Scene> _result = new ArrayList<Scene>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
