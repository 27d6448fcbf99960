// Stand-in for LitePal's org.litepal.tablemanager.Connector: opens the app's SQLite database
// (litepal.db). Tables are made per bean class on first use by org.litepal.crud.CrudHandler.
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePalApplication;

public class Connector {

    private static SQLiteOpenHelper sHelper;
    private static Context sContext;

    /** Opens the database of the current application (a new application gets its own helper). */
    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null || sContext != LitePalApplication.getContext()) {
            sContext = LitePalApplication.getContext();
            sHelper = new SQLiteOpenHelper(sContext, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }
}
