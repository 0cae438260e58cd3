/*
 * Keeps favorites in a SQLite table, each row holding a display title, the Java-serialized item
 * and an integer provider code. Callers must call open() before anything else. Lists read only _id
 * and title; a single row is then fetched whole by its _id, and its obj bytes are turned back into
 * an object with readSerializedObject.
 */
package androidapp.mawqe3.net.fav;

import android.content.*;
import android.database.Cursor;
import android.database.sqlite.*;

import java.io.*;

/**
 * The favorites table: _id, title, obj (the serialized item), cat (its provider code, see {@link FavRed}).
 */
public class FavDbAdapter extends SQLiteOpenHelper {
	/**
	 * Null until open(); every query and insert goes through it.
	 */
	private SQLiteDatabase mDb;

	public FavDbAdapter(Context context) {
		super(context, "favorites.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, obj BLOB, cat INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public FavDbAdapter open() {
		mDb = getWritableDatabase();
		return this;
	}

	public long addFavorite(String title, Serializable object, int provider) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(object);
		} catch (IOException e) {
			// For example, an object that holds a non-serializable field.
			throw new IllegalArgumentException(e);
		}
		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("obj", bytes.toByteArray());
		values.put("cat", provider);
		// Gives the new _id, or -1 if the insert fails.
		return mDb.insert("favorites", null, values);
	}

	public Cursor getFavorites() {
		// CursorAdapter needs the _id column; descending AUTOINCREMENT ids put the newest row
		// first.
		return mDb.query("favorites", new String[]{"_id", "title"}, null, null, null, null, "_id DESC");
	}

	public Cursor getFavorite(long rowId) {
		Cursor cursor = mDb.query("favorites", null, "_id = ?", new String[]{String.valueOf(rowId)}, null, null, null);
		// Left on the row, whose columns follow the table: _id, title, obj, cat, so getInt(3) is
		// cat; an unknown id gives an empty cursor.
		cursor.moveToFirst();
		return cursor;
	}

	public static Serializable readSerializedObject(byte[] data) {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
			return (Serializable) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			// Corrupt bytes or an unknown class give null rather than an exception.
			return null;
		}
	}
}
