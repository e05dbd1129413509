/*
 * Names the database, table and columns used by the storage classes; the WHERE clause limits every
 * login query and update to the row with _id 1, the id the seed insert uses.
 */
package com.melletor.mobile.bos.eurobet.util.datastorage;

public class DBConstants {

	public static final String DB_NAME = "bosDb";
	public static final int DB_VERSION = 1;

	public static final String NOME_TABELLA_LOGIN_DATA = "login";
	public static final String ID_ACCOUNT_COLUMN = "_id";
	public static final String USERNAME_COLUMN = "username";
	public static final String REMEMBER_DATA_COLUMN = "remember";
	public static final String WHERE_CLAUSE_LOGIN = ID_ACCOUNT_COLUMN + " = "
			+ 1;
	public static final int ID_ACCOUNT_VALUE = 1;

}
