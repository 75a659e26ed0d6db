/*
 * Keeps app package entries in a SQLite table package_list, inside database package_db at version
 * 1. The table has an autoincrement ID plus name, package, icon blob and status columns. Each
 * public method opens the database, runs one insert, delete or query, and closes it again, so
 * nothing beyond construction is needed first.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PackageDatabaseHelper extends SQLiteOpenHelper {

    Context context;

    public PackageDatabaseHelper(Context context) {
        super(context, "package_db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE package_list(ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "NAME TEXT,PACKAGE TEXT,ICON BLOB,STATUS INTEGER)");
    }

    /**
     * Empty, so raising the version passed to super leaves the existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Writes name, package and status, and leaves ICON NULL. It returns the new row ID, or -1 when
     * SQLite reports a failed insert. PACKAGE has no unique constraint, so inserting the same
     * package twice creates two rows.
     */
    public long insertPackage(PackageItem item) {

        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues packageParams = new ContentValues();
        packageParams.put("NAME", item.name);
        packageParams.put("PACKAGE", item.packageName);
        packageParams.put("STATUS", item.status);
        long result = database.insert("package_list", null, packageParams);
        database.close();

        return result;
    }

    /**
     * Returns the number of rows removed, which is 0 when no row has that ID. The lowercase id in
     * the clause still matches the ID column, because SQLite column names ignore case.
     */
    public int deletePackage(int packageId) {
        SQLiteDatabase database = this.getWritableDatabase();
        int result = database.delete("package_list", "id = ?", new String[]{String.valueOf(packageId)});
        database.close();
        return result;
    }

    /**
     * Returns the package name itself when a row holds it and null otherwise, so it serves as an
     * existence check. String.valueOf turns a null argument into the text "null", and that text is
     * what gets searched for.
     */
    public String findPackage(String packageName) {

        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.query("package_list", new String[]{"PACKAGE"},
                "PACKAGE=?", new String[]{String.valueOf(packageName)},
                null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndex("PACKAGE"));
                }
            } catch (IllegalStateException ex) {
                return null;
            } finally {
                cursor.close();
            }
        }
        cursor.close();
        return null;
    }


    /**
     * With duplicate rows, moveToFirst takes whichever matching row the query returns first;
     * without ORDER BY that order is not fixed. A result of -1 means no row matched.
     */
    public int getPackageId(String packageName) {

        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.query("package_list", new String[]{"ID"},
                "PACKAGE=?", new String[]{String.valueOf(packageName)},
                null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getInt(cursor.getColumnIndex("ID"));
                }
            } catch (IllegalStateException ex) {
                return -1;
            } finally {
                cursor.close();
            }
        }
        cursor.close();
        return -1;
    }
}
