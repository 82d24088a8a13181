/*
 * Provides one process-wide Room database, stored in the file "User.db", that holds the User
 * entity at schema version 5 and is built lazily from the application context. getDatabase and
 * onDestroy are both synchronized on the class and share the static sInstance, so every caller
 * gets the same instance until onDestroy closes it. On upgrade Room runs the chained migrations
 * from 1→2 through 4→5. fallbackToDestructiveMigration makes Room drop and recreate the tables
 * when no migration path covers the stored version. getDatabase is package-private, so only
 * classes in this package obtain the instance directly.
 */
package com.valsazo.yyx.data.room;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lanlevio.appframework.utils.Utils;

@Database(entities = User.class, version = 5)
public abstract class UserDataBase extends RoomDatabase {
    private static UserDataBase sInstance;

    /**
     * The first call builds the database and later calls return the cached one; synchronized stops
     * two threads from each building their own instance.
     */
    static synchronized UserDataBase getDatabase() {
        if (sInstance == null)
            sInstance = Room.databaseBuilder(Utils.getApp(), UserDataBase.class, "User.db")
                    .fallbackToDestructiveMigration()
                    .addMigrations(MIGRATION_1_2,
                            MIGRATION_2_3,
                            MIGRATION_3_4,
                            MIGRATION_4_5).build();
        return sInstance;
    }

    /**
     * Closes the database and clears the cached reference, so the next getDatabase
     * call builds a new instance.
     */
    public static synchronized void onDestroy() {
        if (sInstance != null)
            sInstance.close();
        sInstance = null;
    }

    /**
     * Room generates the body, which returns the DAO for the User table of this instance.
     */
    public abstract UserDao waitDao();

    /** 数据库字段的添加 */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // The body is empty because nothing in the schema changes from 1 to 2, but the migration
        // must still be registered so a version-1 file reaches 2 without the destructive fallback.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Nullable TEXT columns need no default, so existing rows get NULL in the new columns.
            database.execSQL("ALTER TABLE User ADD COLUMN telPhone TEXT");
            database.execSQL("ALTER TABLE User ADD COLUMN code TEXT");
        }
    };

    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE User ADD COLUMN name TEXT");
            database.execSQL("ALTER TABLE User ADD COLUMN email TEXT");
            database.execSQL("ALTER TABLE User ADD COLUMN headUrl TEXT");
            database.execSQL("ALTER TABLE User ADD COLUMN salt TEXT");
            // SQLite only accepts ADD COLUMN with NOT NULL when a non-null default is given, so
            // existing rows get 0 for sex, status and passType.
            database.execSQL("ALTER TABLE User ADD COLUMN sex INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE User ADD COLUMN status INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE User ADD COLUMN passType INTEGER NOT NULL DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite cannot change column constraints in place, so the table is rebuilt: create
            // User_new, copy the rows, drop User, then rename.
            database.execSQL("CREATE TABLE User_new (id TEXT NOT NULL DEFAULT null, " +
                    "password TEXT, " +
                    "username TEXT, " +
                    "telPhone TEXT, " +
                    "code TEXT, " +
                    "isRemember INTEGER NOT NULL DEFAULT null, " +
                    "name TEXT, " +
                    "email TEXT, " +
                    "headUrl TEXT, " +
                    "sex INTEGER NOT NULL DEFAULT null, " +
                    "status INTEGER NOT NULL DEFAULT null, " +
                    "passType INTEGER NOT NULL DEFAULT null, " +
                    "salt TEXT, PRIMARY KEY(id))");
            // Both sides list the columns by name, so values are copied by name rather than by
            // table position. The copy has to run before the DROP, or the rows are lost.
            database.execSQL("INSERT INTO User_new (id, password, username, telPhone, code, isRemember, name, email, headUrl, sex, status, passType, salt) " +
                    "SELECT id, password, username, telPhone, code, isRemember, name, email, headUrl, sex, status, passType, salt FROM User");
            database.execSQL("DROP TABLE User");
            // The rename comes last, so the table ends up with the name User that the entity maps
            // to.
            database.execSQL("ALTER TABLE User_new RENAME TO User");
        }
    };
}
