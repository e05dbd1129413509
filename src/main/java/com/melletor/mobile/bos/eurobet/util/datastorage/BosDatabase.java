/*
 * Keeps one process-wide handle to a SQLite database that holds a single login row. createInstance
 * builds the object once. The constructor opens the database through the inner helper and inserts
 * the row with id 1 if it is missing, so later reads and updates, all filtered on _id = 1, always
 * find it. Each data method opens the database itself when no handle is held yet.
 */
package com.melletor.mobile.bos.eurobet.util.datastorage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BosDatabase {

	DbHelper mDbHelper;
	SQLiteDatabase mDb;
	Context mContext;

	private static BosDatabase instance = null;

	private static final String LOGIN_DATA_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS login (_id integer primary key, username text , remember integer);";

	/**
	 * Only the first call builds the instance; later calls return it and ignore their context
	 * argument.
	 */
	public static BosDatabase createInstance(final Context context) {
		if (instance == null) {
			instance = new BosDatabase(context);
		}
		return instance;
	}

	/**
	 * Returns null until createInstance has run.
	 */
	public static BosDatabase getInstance() {
		return instance;
	}

	private BosDatabase(final Context context) {
		super();
		mContext = context;
		mDbHelper = new DbHelper(mContext, DBConstants.DB_NAME, null,
				DBConstants.DB_VERSION);
		// Runs in the constructor so the login row exists before any caller can reach getLoginRow
		// or updateLogin.
		initLoginData();
	}

	public void open() {
		mDb = mDbHelper.getWritableDatabase();
	}

	public void close() {
		mDb.close();
	}

	/**
	 * Inserts only the _id column, so username and remember stay SQL NULL until updateLogin or
	 * resetLoginData writes them.
	 */
	private void initLoginData() {
		if (mDb == null) {
			open();
		}
		if (checkEmptyLogin()) {
			ContentValues values = new ContentValues();
			values.put(DBConstants.ID_ACCOUNT_COLUMN,
					DBConstants.ID_ACCOUNT_VALUE);
			mDb.insert(DBConstants.NOME_TABELLA_LOGIN_DATA, null, values);
		}
	}

	/**
	 * True means no row matches _id = 1, that is, the seed row is missing.
	 */
	public boolean checkEmptyLogin() {
		Cursor loginCursor = getLoginRow();
		boolean empty = loginCursor.getCount() == 0;
		loginCursor.close();
		return empty;
	};

	/**
	 * Column 0 is username and column 1 is remember, following the projection order in
	 * getLoginRow; this relies on the row seeded by the constructor.
	 */
	public LoginData getUserLoginData() {
		Cursor loginCursor = getLoginRow();
		loginCursor.moveToFirst();
		LoginData loginData = new LoginData(loginCursor.getString(0),
				loginCursor.getInt(1));
		loginCursor.close();
		return loginData;
	}

	private Cursor getLoginRow() {
		String[] columns = new String[] { DBConstants.USERNAME_COLUMN,
				DBConstants.REMEMBER_DATA_COLUMN };

		if (mDb == null) {
			open();
		}

		return mDb.query(DBConstants.NOME_TABELLA_LOGIN_DATA, columns,
				DBConstants.WHERE_CLAUSE_LOGIN, null, null, null, null);
	}

	public void updateLogin(LoginData loginData) {
		if (mDb == null) {
			open();
		}
		ContentValues row = new ContentValues();
		row.put(DBConstants.USERNAME_COLUMN, loginData.getUsername());
		// The flag is stored as an integer, 1 for true and 0 for false, which
		// LoginData.setRememberMe turns back into a Boolean.
		row.put(DBConstants.REMEMBER_DATA_COLUMN, (loginData.getRememberMe() == true ? 1
				: 0));
		mDb.update(DBConstants.NOME_TABELLA_LOGIN_DATA, row,
				DBConstants.WHERE_CLAUSE_LOGIN, null);
	}

	public void resetLoginData() {
		if (mDb == null) {
			open();
		}
		ContentValues row = new ContentValues();
		row.put(DBConstants.REMEMBER_DATA_COLUMN, 0);
		// Clears the values but keeps the row, so later updates still match _id = 1.
		row.put(DBConstants.USERNAME_COLUMN, "");
		mDb.update(DBConstants.NOME_TABELLA_LOGIN_DATA, row,
				DBConstants.WHERE_CLAUSE_LOGIN, null);
	}

	private class DbHelper extends SQLiteOpenHelper {

		public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
				int version) {
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(LOGIN_DATA_TABLE_CREATE);
		}

		/**
		 * Any version change drops the login table and recreates it empty; because this runs
		 * inside open during initLoginData, the empty check that follows re-seeds the row.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS " + DBConstants.NOME_TABELLA_LOGIN_DATA);
			onCreate(db);
		}

	}

}
